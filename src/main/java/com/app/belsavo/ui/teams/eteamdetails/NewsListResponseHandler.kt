/*
 * Handles a news list response. On status 1 it marks each item with the fragment's privilege flag
 * and adds the items to the fragment's adapter. On tab 2 it shows the no-record text only when the
 * adapter is empty. Any other status shows the response message in a snackbar.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.view.View
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.NewsListData

internal class NewsListResponseHandler(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as BaseResponse<List<NewsListData>>?
        if (response != null && response.status == 1) {
            response.data?.forEach {
                it.hasPrivilege = fragment.hasPrivilege
            }
            fragment.adapter?.addItems(response.data!!)
            if(fragment.tabType==2){
                fragment.binding.tvNoRecordFound.visibility =
                    if (fragment.adapter?.itemCount == 0
                    ) View.VISIBLE else View.GONE
            }
        } else {
            // A null response also lands here, passing a null message.
            MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeamDetails, response?.message)
        }
    }
}
