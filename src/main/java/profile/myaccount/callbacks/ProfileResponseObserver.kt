/*
 * Handles the result of saving the profile from the edit screen. On status 1 it runs a coroutine
 * that saves the returned photo and name to preferences, then refreshes the home activity's bottom
 * icon and reloads the cover and avatar images. It also keeps the returned email on the fragment
 * and, when the email is reported as unverified, navigates to the OTP verification screen. Any
 * other result shows the response message in a snackbar. The email must be assigned before the
 * navigation block runs, because the bundle reads fragment.email.
 */
package profile.myaccount.callbacks

import androidx.lifecycle.Observer
import app.belsavo.coroutines.CoroutineUtils
import images.ImageLoader
import app.belsavo.urls.AvatarUrls
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R.id as Id
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment

class ProfileResponseObserver<T>(private val fragment: EditProfileFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        t?.let { viewState ->
            MiscUtils.handleViewState(
                viewState,
                fragment.binding.cvCompleteProfileMain,
                null, { response ->
                    if (response != null && response.status == 1) {
                        // Store the updated photo and name locally
                        CoroutineUtils.execute {
                            fragment.preference.setUserImage((response.data as UserResponse?)?.photo)
                            fragment.preference.setUserName((response.data as UserResponse?)?.name)
                        }
                        (fragment.activity as HomeActivity).setBottomIcon()
                        // The cover URL is imageBaseUrl concatenated with coverPic, the same way
                        // the form observer builds it.
                        val coverUser = response.data as UserResponse?
                        ImageLoader.load(fragment.binding.ivCoverImage, fragment.imageBaseUrl + coverUser?.coverPic)
                        // A non-blank photo is expanded through AvatarUrls.avatarUrl with
                        // imageBaseUrl; a null or blank one falls back to socialPic unchanged.
                        ImageLoader.loadAvatar(
                            fragment.binding.ivProfilePhoto,
                            if (!(response.data as UserResponse?)?.photo.isNullOrBlank()) AvatarUrls.avatarUrl(
                                fragment.imageBaseUrl,
                                (response.data as UserResponse?)?.photo
                            ) else (response.data as UserResponse?)?.socialPic
                        )
                        // A null emailId leaves an empty value.
                        fragment.email = (response.data as UserResponse?)?.emailId ?: ""
                        // Only an explicit false triggers verification. A null status, as from a
                        // payload without the field, skips navigation just like true does.
                        if ((response.data as UserResponse?)?.emailVerificationStatus == false) {
                            AppNavigator.navigate(
                                fragment,
                                Id.action_edit_profile_to_verifyOtpFragment
                            ) {
                                // The OTP screen looks these values up by key, so the names and
                                // types here must match what it reads. The email entry carries the
                                // value assigned just above.
                                putBoolean("send_otp", false)
                                putString("email", fragment.email)
                                putBoolean("is_from_forgot_password", false)
                                putBoolean("is_from_edit_profile", true)
                            }
                        }
                    } else {
                        // On failure a null response or message shows the default error message.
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
