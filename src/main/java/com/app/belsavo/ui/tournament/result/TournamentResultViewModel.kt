/*
 * Keeps the result state across the fragment's view recreations; the fragment writes each round
 * details response into resultState and observes it.
 */
package com.app.clivi.ui.tournament.result

import androidx.lifecycle.ViewModel
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.RoundDetailsResponse
import app.live.SingleLiveEvent
import app.tournament.TournamentRepository
import network.ApiResult

/**
 * Holds only the result state; the fragment starts the round details request itself through the
 * exposed repository.
 */
class TournamentResultViewModel(val api: TournamentRepository) : ViewModel() {

    /**
     * Carries ApiResult values, from Loading to the round details response.
     */
    val resultState =
        SingleLiveEvent<ApiResult<BaseResponse<RoundDetailsResponse>>>()
}
