/*
 * Applies an uploaded file to the edit-profile screen: on a status-1 result it shows the returned
 * file name as either the cover image or the profile photo, chosen by the fragment's isCoverUpload
 * flag. It then either keeps the name on the fragment, when isLocalOnly is set, or sends an edit
 * request right away. That request carries only the profile id recorded by the profile-details
 * observer and the one changed image field.
 */
package app.profile.recruitment

import androidx.lifecycle.Observer
import app.belsavo.viewstate.ViewStateHandler
import images.ImageLoader
import images.ImageLoader as ImageViewer
import network.ApiResult
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment

class UploadObserver<T>(val fragment: AddEditRecruitmentProfileFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let {
            ViewStateHandler.handleViewState(
                viewState = t as ApiResult<*>?,
                view = fragment.binding!!.cvEditRecruitmentProfileMain,
                dialog = null,
                onSuccess = { response ->
                    if (response != null) {
                        if (response.status?.equals(1) == true) {
                            fragment.binding!!.let {
                                // Example: a cover upload returning name n, with isLocalOnly
                                // false, shows base URL plus n in the cover view and sends a
                                // request with _id set to profileId and coverPic set to n.
                                if (fragment.isCoverUpload) {
                                    ImageLoader.loadShapeable(
                                        it.ivCoverImage,
                                        fragment.imageBaseUrl + (response.data as UploadFileResponse?)?.fileName
                                    )
                                    // Keep the uploaded name locally instead of saving the profile right away
                                    if (fragment.isLocalOnly)
                                        fragment.localCoverPath = (response.data as UploadFileResponse?)?.fileName!!
                                    else
                                        fragment.settingsViewModel().editRecruitmentProfile(
                                            AddEditProfileRequest(
                                                _id = fragment.profileId,
                                                coverPic = (response.data as UploadFileResponse?)?.fileName!!,
                                            )
                                        )
                                } else {
                                    // The photo branch mirrors the cover branch, using the
                                    // three-argument loader and filling photo instead of coverPic.
                                    ImageViewer.load(
                                        fragment.imageBaseUrl,
                                        (response.data as UploadFileResponse?)?.fileName,
                                        it.ivProfilePhoto
                                    )
                                    // With isLocalOnly set, the name is only stored on the
                                    // fragment and no request is sent from here.
                                    if (fragment.isLocalOnly)
                                        fragment.localPhotoPath = (response.data as UploadFileResponse?)?.fileName!!
                                    else
                                        fragment.settingsViewModel().editRecruitmentProfile(
                                            AddEditProfileRequest(
                                                _id = fragment.profileId,
                                                photo = (response.data as UploadFileResponse?)?.fileName!!,
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
