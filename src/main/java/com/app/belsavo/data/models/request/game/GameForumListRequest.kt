/*
 * Pages a game's forum entries, optionally narrowed by search text, ten per page by default.
 */
package com.app.clivi.data.models.request.game

data class GameForumListRequest(
    val searchEntity: String? = null,
    val gameId:String? = null,
    var page: Int = 1,
    var  pagesize: Int = 10
)
