/*
 * Pairs an optional type label with an optional list of tournament items.
 */
package com.app.clivi.data.models.response.tournament

data class TournamentListData(
    val type: String? = null,
    val list: List<TournamentItem>? = null,
)
