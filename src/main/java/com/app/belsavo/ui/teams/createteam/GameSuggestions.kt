package com.app.clivi.ui.teams.createteam

import app.onboarding.GameListAdapter
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameListData
import network.ApiResult

/* The game suggestions of the create-team screen: a search's games and the list that shows them. */

/** The games a successful game search brought, null until one has. */
val ApiResult<BaseResponse<List<GameListData>>>?.list: List<GameListData>?
    get() = (this as? ApiResult.Success)?.data?.data

/** Appends a search's games to the suggestions. */
fun GameListAdapter.addList(games: List<GameListData>) = addItems(games)
