/*
 * Treats its value as a BaseResponse and shows the response message in a snackbar over the
 * fragment's root view, then refreshes the fragment's SyncStatusConverter.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.belsavo.viewstate.MessageUtils
import app.util.SyncStatusConverter
import com.app.clivi.data.models.response.BaseResponse

internal class ErrorMessageHandler(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response= value as BaseResponse<*>
        MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeamDetails, response.message!!)
        SyncStatusConverter.forFragment(fragment).refresh()
    }
}
