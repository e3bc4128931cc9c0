/*
 * Shows the response message in a snackbar. On status 1 it removes the fragment's pendingItem from
 * the adapter's items, redraws the list and clears pendingItem.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse

internal class RequestCancelHandler(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response= value as BaseResponse<*>
        MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeamDetails, response.message!!)
        if(response.status==1){
            fragment.adapter?.run {
                this.items?.remove(fragment.pendingItem)
            }
            // The items list was changed directly, so the adapter must be told to redraw
            // everything.
            fragment.adapter?.notifyDataSetChanged()
            fragment.pendingItem=null
        }
    }
}
