/*
 * Fills the edit-profile form from a fetched profile: on a status-1 result it records the profile
 * id on the fragment and writes each field into its text input. Cover and profile images load by
 * joining the fragment's image base URL with the stored names. The recorded id is what the upload
 * observer later sends when saving an image.
 */
package app.profile.recruitment

import androidx.lifecycle.Observer
import app.belsavo.viewstate.ViewStateHandler
import images.ImageLoader
import images.ImageLoader as ImageViewer
import network.ApiResult
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.ui.profile.settings.recruitmentprofile.AddEditRecruitmentProfileFragment

class ProfileDetailsObserver<T>(val fragment: AddEditRecruitmentProfileFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let {
            ViewStateHandler.handleViewState(
                viewState = t as ApiResult<*>?,
                view = fragment.binding!!.cvEditRecruitmentProfileMain,
                dialog = null,
                onSuccess = { response ->
                    if (response != null) {
                        if (response.status?.equals(1) == true) {
                            val data = (response.data as AddEditProfileRequest?)
                            fragment.profileId = "${data?._id}"
                            fragment.binding!!.let {
                                it.etName.setText(data?.name)
                                it.etAbout.setText(data?.about)
                                it.etDesignation.setText(data?.designation)
                                it.etEmail.setText(data?.emailId)
                                it.etCountry.setText(data?.country)
                                it.etLanguage.setText(data?.language)
                                // Hours is a number, so a string template turns it into text for
                                // the input.
                                it.etHoursDay.setText("${data?.hours}")

                                ImageLoader.loadShapeable(it.ivCoverImage, fragment.imageBaseUrl + data?.coverPic)
                                // ImageViewer is the same ImageLoader under another import name;
                                // this overload takes the base URL and the name separately.
                                ImageViewer.load(fragment.imageBaseUrl, data?.photo, it.ivProfilePhoto)
                            }
                        }
                    }
                }
            )
        }
    }
}
