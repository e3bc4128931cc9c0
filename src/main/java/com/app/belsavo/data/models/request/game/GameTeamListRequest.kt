/*
 * Unlike the other list requests here, page defaults to null and pagesize cannot change after
 * construction.
 */
package com.app.clivi.data.models.request.game

data class GameTeamListRequest(
    val gameId: String? = null,
    val filter: TeamFilter? = null,
    val pagesize: Int? = 10,
    var page: Int? = null,
    val type :String? = null
)
