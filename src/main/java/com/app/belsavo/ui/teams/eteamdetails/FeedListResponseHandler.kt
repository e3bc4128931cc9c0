/*
 * Handles a feed list response, acting only when the response exists with status 1. It stamps each
 * item with the fragment's team owner id and privilege flag, then appends the items to the
 * fragment. On tab 3 it also updates the no-record text.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.view.View
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData

internal class FeedListResponseHandler(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as BaseResponse<List<FeedListData>>?
        if (response != null && response.status == 1) {
            response.data?.forEach {
                it.teamOwnerId = fragment.teamOwnerId
                it.hasPrivilege = fragment.hasPrivilege
            }
            fragment.appendFeedItems(response.data!!)
              if(fragment.tabType==3){
                // A missing adapter gives a null itemCount, which is not 0, so the text stays
                // hidden.
                fragment.binding.tvNoRecordFound.visibility =
                    if (fragment.binding.recyclerView.adapter?.itemCount == 0
                    ) View.VISIBLE else View.GONE
            }
        }
    }
}
