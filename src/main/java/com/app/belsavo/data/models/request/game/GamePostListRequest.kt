/*
 * Pages a game's posts by type with an optional Filter, from page 1 with ten per page.
 */
package com.app.clivi.data.models.request.game

class GamePostListRequest(val gameId: String? = null,val type: String? = null,var page: Int = 1,var  pagesize: Int = 10,var filter: Filter? = null)
