/*
 * Handles the result of a follow or unfollow request for the team shown in ETeamsFragment. On
 * status 1 it flips the fragment's cached follow flag, relabels the follow button, moves the
 * follower count by one and rewrites the follower text. Any other status, including a null
 * response, shows the response message in a snackbar. The state is flipped locally rather than
 * reread, so each successful response toggles it exactly once.
 */
package app.team

import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MessageUtils

class FollowTeamResponseHandler(private val fragment: ETeamsFragment) : (BaseResponse<Any>?) -> Unit {
    override fun invoke(response: BaseResponse<Any>?) {
        val isSuccess = response?.status == 1
        if (isSuccess) {
            // local update for follow and un-follow
            fragment.teamDetails?.let {
                it.isFollowTeam = !it.isFollowTeam!!
            }
            with(fragment.binding.tvETeamFollow) {
                if (fragment.teamDetails?.isFollowTeam!!) {
                    text = fragment.getString(R.string.lbl_unfollow)
                } else {
                    text = fragment.getString(R.string.lbl_follow)
                }
            }

            // Following adds one and treats a null count as 0. Unfollowing subtracts one only when
            // the count is above 0, so the count never goes below zero.
            if (fragment.teamDetails?.isFollowTeam!!) {
                fragment.teamDetails?.let { it.followersCount = (it.followersCount ?: 0) + 1 }
            } else {
                fragment.teamDetails?.followersCount?.let {
                    if (it > 0) {
                        fragment.teamDetails?.let {
                            it.followersCount = it.followersCount!! - 1
                        }
                    }
                }
            }
            // The singular label is used only for exactly one follower; a count of 0 or 2 gets the
            // plural.
            val follower =
                if (fragment.teamDetails?.followersCount == 1) fragment.getString(R.string.lbl_follower) else fragment.getString(
                    R.string.lbl_followers
                )
            fragment.binding.tvETeamFollowers.text = "${fragment.teamDetails?.followersCount} $follower"
        } else {
            // A failed response with a null message shows the default error.
            MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeams, response?.message)
        }
    }
}
