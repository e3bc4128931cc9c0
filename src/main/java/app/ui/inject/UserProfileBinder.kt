/*
 * Fills the profile screen from a user response. On status 1 it stores the response data on the
 * fragment and writes the name, counts and follow state into the views. It also marks live
 * streaming with a platform icon, updates the team image in HomeActivity and loads the cover and
 * profile images. Any other status, or a null response, shows the response message in a snackbar
 * instead.
 */
package app.ui.inject

import android.view.View
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.data.models.response.profile.StreamingData
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.profile.MyProfileFragment
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.MessageUtils as FragmentUtils
import images.ImageLoader

class UserProfileBinder(val fragment: MyProfileFragment) : (Any?) -> Unit {
    override fun invoke(rawRes: Any?) {
        // Only the BaseResponse type is checked by this cast; the UserResponse type argument is
        // erased and is not checked until data is read.
        val res = rawRes as BaseResponse<UserResponse>?
        if (res?.status == 1 && res != null) {
            fragment.userResponse = res.data
            fragment.binding.nameText.text = res.data?.name
            fragment.binding.postCountText.text = res.data?.postCount.toString()
            fragment.binding.followersText.text = res.data?.followersCount.toString()
            fragment.binding.followingText.text = res.data?.followingCount.toString()

            // A null isFollowed counts as not following, so the button then reads follow.
            fragment.isFollowing = res.data?.isFollowed == true

            if (fragment.isFollowing) {
                fragment.binding.btnFollow.text = fragment.getString(R.string.lbl_unfollow)
            } else {
                fragment.binding.btnFollow.text = fragment.getString(R.string.lbl_follow)
            }

            // When the subscriber count is null, the subscribers text is left as it was.
            if (res.data?.subscribersCount != null) {
                fragment.binding.subscribersText.text = res.data?.subscribersCount.toString()
            }

            // When the tagline is null or empty, its text and visibility are left as they were.
            if (!res.data?.tagLine.isNullOrEmpty()) {
                fragment.binding.tvTagline.text = res.data?.tagLine
                fragment.binding.tvTagline.visibility = View.VISIBLE
            }

            val streamingData: StreamingData? = res.data?.liveStreaming
            // Live streaming gets the pink outline and a visible icon, and a platform other than
            // youtube, twitch, facebook or trovo keeps whatever image the icon already had.
            if (streamingData != null) {
                fragment.binding.streamingBorder.setImageResource(R.drawable.bg_circle_outline_pink)
                fragment.binding.ivStreamingIcon.visibility = View.VISIBLE
                if (streamingData.platform == "youtube") {
                    fragment.binding.ivStreamingIcon.setImageResource(R.drawable.ic_youtube)
                } else if (streamingData.platform == "twitch") {
                    fragment.binding.ivStreamingIcon.setImageResource(R.drawable.ic_twitch)
                } else if (streamingData.platform == "facebook") {
                    fragment.binding.ivStreamingIcon.setImageResource(R.drawable.ic_facebook)
                } else if (streamingData.platform == "trovo") {
                    fragment.binding.ivStreamingIcon.setImageResource(R.drawable.ic_trovo)
                }
            } else {
                // Without streaming, only the border is reset here, and the icon's visibility is
                // not changed.
                fragment.binding.streamingBorder.setImageResource(R.drawable.bg_circle_outline)
            }
            res.data?.let {
                val teamImage = it.teamImage
                // A null team image leaves the activity untouched, and a blank one passes an empty
                // string. Otherwise the full URL is built from NavConstants.imageBaseUrl. The host
                // activity must be a HomeActivity or the cast throws.
                if (teamImage != null) {
                    if (!teamImage.isBlank()) {
                        (fragment.activity as HomeActivity).setTeamProfileImage(NavConstants.imageBaseUrl + teamImage)
                    } else {
                        (fragment.activity as HomeActivity).setTeamProfileImage("")
                    }
                }
            }

            ImageLoader.load(
                fragment.binding.ivCoverImage,
                fragment.imageBaseUrl + res.data?.coverPic
            )
            // The profile photo uses socialPic as-is when photo is null or blank, and otherwise
            // prefixes photo with imageBaseUrl. For example, photo "a.png" gives imageBaseUrl +
            // "a.png".
            ImageLoader.loadCircle(
                fragment.binding.ivProfilePhoto,
                if (res.data?.photo.isNullOrBlank()) res.data?.socialPic else fragment.imageBaseUrl + res.data?.photo
            )
        } else {
            // On failure a missing message falls back to the default error text.
            FragmentUtils.showFragmentSnackbar(fragment, fragment.binding.rootMyProfile, res?.message)
        }
    }
}
