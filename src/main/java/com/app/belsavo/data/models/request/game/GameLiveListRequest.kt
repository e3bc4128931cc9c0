/*
 * Pages a game's live list; page, pagesize and filter can be changed after construction.
 */
package com.app.clivi.data.models.request.game

class GameLiveListRequest(val gameId: String? = null,var page: Int = 1,var  pagesize: Int = 10,var filter: LiveFilter? = null)
