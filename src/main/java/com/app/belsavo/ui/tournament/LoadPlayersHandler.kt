/*
 * Handles the lobby rounds response. On success it appends the returned rounds to the fragment's
 * list. Whether or not that succeeds, it binds round 0, passing 1 for solo tournaments and 2
 * otherwise.
 */
package com.app.clivi.ui.tournament

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.Player
import com.app.clivi.data.models.response.tournament.TournamentLobbyData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LoadPlayersHandler(private val fragment: ViewLobbyFragment) : Lambda<Unit>(1), Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?) {
        // A status of 1 marks a successful response
        if (response != null && response.status == 1) {
            // Null data adds nothing. Binding below still runs after a failure, using whatever
            // rounds the list already holds.
            val responseTemp = response.data as List<TournamentLobbyData?>?
            if (responseTemp != null) {
                // This appends rather than replaces, so rounds from earlier calls stay in the
                // list.
                fragment.rounds.addAll(responseTemp)
            }
        }
        if (fragment.tournamentType == "solo") {
            fragment.bindRound(fragment.rounds, 0, 1)
        } else {
            // Any type other than "solo" takes this branch, which also shows the next and previous
            // arrow buttons.
            fragment.bindRound(fragment.rounds, 0, 2)
            fragment.binding.ibtnArrowNext.visibility = android.view.View.VISIBLE
            fragment.binding.ibtnArrowPrevious.visibility = android.view.View.VISIBLE
        }
    }
}
