/*
 * Holds mutable lobby state; every property is a nullable var that defaults to null.
 */
package com.app.clivi.data.models.response.tournament

data class TournamentLobbyData(

    var _id: String? = null,
    var players: MutableList<Player>? = null,
    var round: Round? = null,
    var status: Int? = null,
    var loser: String? = null,
    var winner: String? = null
)
