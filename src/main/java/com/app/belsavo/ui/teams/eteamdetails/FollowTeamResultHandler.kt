/*
 * Callback for a follow toggle result on ETeamDetailsFragment. On status 1 it flips the cached
 * isFollowTeam flag in teamDetails and relabels the follow button to match. A null response or any
 * other status shows the response message in a snackbar.
 */
package com.app.clivi.ui.teams.eteamdetails

import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MessageUtils

internal class FollowTeamResultHandler(val fragment: ETeamDetailsFragment) : (BaseResponse<Any?>?) -> Unit {

    override operator fun invoke(response: BaseResponse<Any?>?) {
        if (response != null && response.status == 1) {
            val details = fragment.teamDetails
            if (details != null) {
                val isFollowing = details.isFollowTeam
                details.isFollowTeam = !isFollowing!!
            }
            // Reads the flag after the flip, so a team now followed shows the Unfollow label and
            // one now unfollowed shows Follow.
            fragment.getBinding().btnETeamFollow.setText(fragment.getString(if (fragment.teamDetails?.isFollowTeam!!) R.string.lbl_unfollow else R.string.lbl_follow))
        } else {
            // Any status other than 1 lands here; a null response or message shows the default error.
            MessageUtils.showFragmentSnackbar(fragment, fragment.getBinding().rootETeamDetails, response?.message)
        }
    }
}
