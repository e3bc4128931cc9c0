/*
 * Pages through one game's hashtags, starting at page 1 with ten per page.
 */
package com.app.clivi.data.models.request.game

data class AllHashtagByGameRequest(
    val gameId: String? = null,
    var page: Int = 1,
    var pagesize: Int = 10
)
