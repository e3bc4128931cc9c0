/*
 * Handles a file upload result from the edit-profile screen and chains it into a profile update.
 * When the response has status 1, the returned file name is stored on the fragment and sent in an
 * update request. The fragment's isCoverUpload flag picks whether the name goes out as coverPic or
 * as photo. Other results get no handling in this lambda.
 */
package profile.myaccount.callbacks

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment

class UploadResultObserver<T>(private val fragment: EditProfileFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let { viewState ->
            MiscUtils.handleViewState(
                viewState,
                fragment.binding.cvCompleteProfileMain,
                null, { response ->
                    when {
                        response != null && response.status == 1 -> {
                            // The stored name is what the update request below sends, so both
                            // branches use the same value.
                            fragment.uploadedFileName = (response.data as UploadFileResponse?)?.fileName!!
                            // isCoverUpload is read when the response arrives, so it must still
                            // describe this upload. For example, true passes only coverPic = name,
                            // and false passes only photo = name.
                            if (fragment.isCoverUpload) {
                                fragment.profileViewModel.updateProfile(
                                    updateProfileRequest = UpdateProfileRequest(coverPic = fragment.uploadedFileName)
                                )
                            } else {
                                fragment.profileViewModel.updateProfile(
                                    updateProfileRequest = UpdateProfileRequest(photo = fragment.uploadedFileName)
                                )
                            }
                        }
                    }
                })
        }
    }
}
