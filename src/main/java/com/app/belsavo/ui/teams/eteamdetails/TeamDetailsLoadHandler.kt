/*
 * Applies a loaded team-details response to ETeamDetailsFragment. On status 1 it caches the data,
 * fills the logo, biography and description, works out the admin flag, creates the news adapter
 * once and then starts the member, highlight, news and trophy loads. When
 * NavConstants.pendingMessage is neither the owner nor in the member list, it also shows and
 * labels the join and follow buttons. A null response or any other status changes nothing.
 */
package com.app.clivi.ui.teams.eteamdetails

import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import images.ImageLoader
import app.team.adapters.NewsListAdapter
import app.belsavo.session.NavConstants

internal class TeamDetailsLoadHandler(val fragment: ETeamDetailsFragment) : (BaseResponse<MyTeamDetailsData>?) -> Unit {

    override operator fun invoke(response: BaseResponse<MyTeamDetailsData>?) {
        if (response != null && response.status == 1) {
            // Stored first, since the adapter creation below reads the owner through
            // fragment.teamDetails.
            fragment.teamDetails = response.data
            ImageLoader.loadImage(NavConstants.lastMessage, response.data?.teamImage, fragment.getBinding().ivETeamLogo)
            fragment.getBinding().tvBiography.setText(response.data?.biography)
            fragment.getBinding().tvDescription.setText(response.data?.description)
            // Set before isAdmin, whose fallback compares NavConstants.pendingMessage against this
            // owner.
            fragment.teamOwner = response.data?.teamOwner
            // Admin: a member with the news publish privilege, or the team owner
            fragment.isAdmin = if (response.data?.newsPublishprivilege == true && response.data?.teamMembers?.contains(NavConstants.pendingMessage) == true) true else fragment.teamOwner == NavConstants.pendingMessage
            // 0 and 8 are View.VISIBLE and View.GONE, so only admins see the bio edit icon.
            fragment.getBinding().ivEditBio.setVisibility(if (fragment.isAdmin) 0 else 8)
            // Created only on the first successful load; later responses keep this adapter with
            // the owner and admin flag from that first load.
            if (fragment.newsAdapter == null) {
                fragment.newsAdapter = NewsListAdapter(NavConstants.pendingMessage, fragment.teamDetails?.teamOwner, fragment.isAdmin, fragment, "")
                fragment.getBinding().rvTeamNews.setAdapter(fragment.newsAdapter)
                fragment.newsAdapter?.notifyDataSetChanged()
            }
            fragment.showQuarter(fragment.quarter)
            val teamId = fragment.teamId
            // Without a teamId none of the member, highlight, news or trophy lists are requested.
            if (teamId != null) {
                fragment.teamDetailsViewModel.loadTeamMembers(teamId)
                HighLightsViewModel.loadHighlights(fragment.highlightsListViewModel, teamId)
                fragment.teamNewsViewModel.loadNews(teamId)
                fragment.trophiesViewModel.loadTrophies(teamId)
            }
            // The owner, and any listed member, skip this block, so the join and follow buttons
            // are not touched here for them.
            if (NavConstants.pendingMessage != fragment.teamOwner) {
                val teamMembers = response.data?.teamMembers
                // A null member list also leaves the buttons untouched.
                if (teamMembers != null && !teamMembers.contains(NavConstants.pendingMessage)) {
                    fragment.getBinding().btnETeamJoin.setVisibility(0)
                    fragment.getBinding().btnETeamFollow.setVisibility(0)
                    (fragment.activity as HomeActivity).setMoreOptionVisible(false)
                    // isJoined true means a request already went out: the button reads request
                    // sent and is disabled; false shows Join and stays enabled.
                    fragment.getBinding().btnETeamJoin.setText(fragment.getString(if (response.data?.isJoined!!) R.string.btn_request_sent else R.string.lbl_join))
                    fragment.getBinding().btnETeamJoin.setEnabled(!response.data?.isJoined!!)
                    fragment.getBinding().btnETeamFollow.setText(fragment.getString(if (response.data?.isFollowTeam!!) R.string.lbl_unfollow else R.string.lbl_follow))
                }
            }
        }
    }
}
