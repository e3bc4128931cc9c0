/*
 * Reacts to a lobby status response. In a solo tournament, success shows the winner or
 * report-result button that matches the selected result. Failure unchecks both result boxes, and
 * every call shows the response message in a snackbar.
 */
package com.app.clivi.ui.tournament

import com.app.clivi.data.models.response.BaseResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.belsavo.viewstate.MessageUtils

class ShowLobbyStatus(private val fragment: ViewLobbyFragment) : Lambda<Unit>(1), Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?) {
        // A status of 1 marks a successful response
        val isSucc = response != null && response.status == 1
        if (isSucc) {
            if (fragment.tournamentType == "solo") {
                // Only "win" and "lose" reveal a button; any other selection, and any non-solo
                // type, shows nothing new.
                if (fragment.selectedResult == "win") fragment.binding.btnWinner.visibility = android.view.View.VISIBLE
                if (fragment.selectedResult == "lose") fragment.binding.btnReportResult.visibility = android.view.View.VISIBLE
            }
        } else {
            // A failed or null response leaves neither result box checked.
            fragment.binding.cbWin.isChecked = false
            fragment.binding.cbLose.isChecked = false
        }
        // A null response or null message shows an empty snackbar text.
        MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootLobbyView, response?.message ?: "")
    }
}
