/*
 * Fills the team header of ETeamsFragment from a team-details response. On status 1 it caches the
 * data as the fragment's teamDetails, which FollowTeamResponseHandler and NavigateWithTeamIdBundle
 * later read. It then binds the name, coins, follower text, follow label and partner list. Social
 * icons are all hidden first and then shown only for platforms that appear in the response, each
 * with its link as the view tag. Any other status shows the response message in a snackbar.
 */
package app.team

import android.view.View
import app.belsavo.viewstate.MessageUtils
import app.team.adapters.PartnerListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.MyTeamDetailsData

class TeamDetailsResponseHandler(private val fragment: ETeamsFragment) : (BaseResponse<MyTeamDetailsData>?) -> Unit {
    override fun invoke(response: BaseResponse<MyTeamDetailsData>?) {
        val isSuccess = response?.status == 1
        if (isSuccess) {
            // Stored before binding, so later follow toggles and navigation act on this team.
            fragment.teamDetails = response?.data
            fragment.binding.apply {
                tvETeamName.text = response?.data?.teamName
                // Null coins show as 0.
                tvETeamCoins.text = "${response?.data?.ggCoins ?: 0}"
                // The plural label is used whatever the count, unlike the follow handler.
                val follower = fragment.getString(R.string.lbl_followers)

                tvETeamFollowers.text = "${response?.data?.followersCount} $follower"

                // Precondition: data and its isFollowTeam flag are non-null.
                if (response?.data?.isFollowTeam!!) {
                    tvETeamFollow.text = fragment.getString(R.string.lbl_unfollow)
                } else {
                    tvETeamFollow.text = fragment.getString(R.string.lbl_follow)
                }

                // A null partner list binds an empty list; the cast throws if partner is not an
                // ArrayList.
                rvETeamPartners.adapter = PartnerListAdapter((response?.data?.partner ?: ArrayList<PartnerData?>()) as ArrayList<PartnerData?>)

                // The empty-state text shows when the partner list is null or empty and is hidden
                // otherwise.
                tvNoRecordFound.visibility = if (response?.data?.partner.isNullOrEmpty()) View.VISIBLE else View.GONE
                // All six icons are reset first, so icons from a previously shown team do not stay
                // visible.
                ivETeamFacebook.visibility = View.GONE
                ivETeamLinkedin.visibility = View.GONE
                ivETeamTwitter.visibility = View.GONE
                ivETeamInstagram.visibility = View.GONE
                ivETeamYoutube.visibility = View.GONE
                ivETeamTiktok.visibility = View.GONE
                // Requires a non-null socialNetwork list. Null or unknown platforms match no
                // branch and leave their icons hidden. A repeated platform overwrites the tag with
                // its later link.
                response?.data?.socialNetwork!!.forEach { socialData ->
                    when (socialData?.platform) {
                        "youtube" -> {
                            ivETeamYoutube.visibility = View.VISIBLE
                            ivETeamYoutube.tag = socialData.link
                        }
                        "twitter" -> {
                            ivETeamTwitter.visibility = View.VISIBLE
                            ivETeamTwitter.tag = socialData.link
                        }
                        "tiktok" -> {
                            ivETeamTiktok.visibility = View.VISIBLE
                            ivETeamTiktok.tag = socialData.link
                        }
                        "instagram" -> {
                            ivETeamInstagram.visibility = View.VISIBLE
                            ivETeamInstagram.tag = socialData.link
                        }
                        "facebook" -> {
                            ivETeamFacebook.visibility = View.VISIBLE
                            ivETeamFacebook.tag = socialData.link
                        }
                        "linkedin" -> {
                            ivETeamLinkedin.visibility = View.VISIBLE
                            ivETeamLinkedin.tag = socialData.link
                        }
                    }
                }
            }
        } else {
            MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeams, response?.message!!)
        }
    }
}
