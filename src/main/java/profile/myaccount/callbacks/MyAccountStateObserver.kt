/*
 * Observes view states for the account screen and fills its header from a user payload. Each
 * non-null state goes to handleViewState along with the root view and the tag-line view id. Its
 * response lambda treats status 1 as success and binds the name, counts, tag line and avatar. Any
 * other response shows its message in a snackbar. The observer keeps no state of its own and
 * writes straight into the fragment's binding.
 */
package profile.myaccount.callbacks

import android.view.View
import androidx.lifecycle.Observer
import images.ImageLoader
import app.belsavo.urls.AvatarUrls
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R.id as ViewIds
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.profile.settings.myaccount.MyAccountFragment

class MyAccountStateObserver<T>(private val fragment: MyAccountFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let { viewState ->
            MiscUtils.handleViewState(
                viewState,
                fragment.binding.rootUserAccount,
                listOf(ViewIds.tvUserTagLine),
                { response ->
                    if (response != null && response.status == 1) {
                        val user = response.data as UserResponse?
                        fragment.binding.tvUserName.setText(user?.name)
                        fragment.binding.tvGameCount.text = "${user?.gameCount}"
                        fragment.binding.tvFollowersCount.text = "${user?.followersCount}"
                        fragment.binding.tvFollowingCount.text = "${user?.followingCount}"
                        // Unlike the other counts, the subscriber count is written only when
                        // present, so a null leaves whatever text the view already had.
                        if (user?.subscribersCount != null)
                            fragment.binding.tvSubscribersCount.text = "${user?.subscribersCount}"
                        // The tag line view is made visible only when there is non-empty text to
                        // put in it.
                        if (!user?.tagLine.isNullOrEmpty()) {
                            fragment.binding.tvUserTagLine.visibility = View.VISIBLE
                            fragment.binding.tvUserTagLine.text = user?.tagLine
                        }
                        // A non-blank photo name is expanded into a full URL through
                        // AvatarUrls.avatarUrl. A null or blank photo falls back to socialPic,
                        // passed through unchanged.
                        ImageLoader.loadAvatar(fragment.binding.ivMyAccount,if (!user?.photo.isNullOrBlank()) AvatarUrls.avatarUrl(
                            fragment.analyticsScreenName,
                            user?.photo
                        ) else user?.socialPic)
                    } else {
                        MessageUtils.showFragmentSnackbar(
                            fragment,
                            fragment.binding.rootUserAccount,
                            response?.message
                        )
                    }
                }
            )
        }
    }
}
