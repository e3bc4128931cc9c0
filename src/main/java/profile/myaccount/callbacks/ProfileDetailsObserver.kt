/*
 * Fills the edit-profile form from a user payload delivered as a view state. Each non-null state
 * goes to handleViewState with the form's card view. In the response lambda, status 1 copies name,
 * about, tag line, email, phone and images into the fields, and any other response shows its
 * message in a snackbar. The email is stored on the fragment before it is shown, so later reads of
 * fragment.email match the field.
 */
package profile.myaccount.callbacks

import androidx.lifecycle.Observer
import images.ImageLoader
import app.belsavo.urls.AvatarUrls
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment

class ProfileDetailsObserver<T>(private val fragment: EditProfileFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        t?.let { viewState ->
            MiscUtils.handleViewState(
                viewState,
                fragment.binding.cvCompleteProfileMain,
                null,
                { response ->
                    if (response != null && response.status == 1) {
                        val user = response.data as UserResponse?
                        fragment.email = user?.emailId ?: ""
                        fragment.binding.tvName.setText(user?.name)
                        fragment.binding.tvAbout.setText(user?.about)
                        fragment.binding.tvTagLine.setText(user?.tagLine)
                        // After a null emailId this shows an empty field.
                        fragment.binding.tvEmail.setText(fragment.email)
                        fragment.binding.tvCountryCode.setText(user?.countryCode)
                        fragment.binding.tvMobile.setText(user?.mobile)
                        // The cover URL is built by plain concatenation of the fragment's
                        // imageBaseUrl and coverPic, with no separator added.
                        ImageLoader.load(fragment.binding.ivCoverImage,fragment.imageBaseUrl + user?.coverPic)
                        // A non-blank photo goes through AvatarUrls.avatarUrl with imageBaseUrl;
                        // otherwise socialPic is loaded as is.
                        ImageLoader.loadAvatar(
                            fragment.binding.ivProfilePhoto,
                            if (!user?.photo.isNullOrBlank()) AvatarUrls.avatarUrl(
                                fragment.imageBaseUrl,
                                user?.photo
                            ) else user?.socialPic
                        )
                    } else {
                        MessageUtils.showFragmentSnackbar(
                            fragment,
                            fragment.binding.cvCompleteProfileMain,
                            response?.message
                        )
                    }
                })
        }
    }
}
