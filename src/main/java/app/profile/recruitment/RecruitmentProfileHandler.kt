/*
 * Runs as the callback for a loaded recruitment profile. It sets isAddProfile and profileId on the
 * fragment, fills the binding, and then switches the screen's state. The fragment's later edit
 * actions read the values set here.
 */
package app.profile.recruitment

import app.belsavo.session.NavConstants
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.recruitmentprofile.RecruitmentProfileFragment
import images.ImageLoader

/**
 * Shows a loaded recruitment profile: with none yet, the screen offers to create one (add mode);
 * otherwise its details, pictures and published state are shown and its id kept for the edits.
 */
class RecruitmentProfileHandler(private val fragment: RecruitmentProfileFragment) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        // A null response, or any status other than 1, leaves the screen and its flags untouched.
        if (response?.status != 1) return
        val profile = response.data as AddEditProfileRequest?
        fragment.isAddProfile = profile == null
        profile?.let {
            // _id is preferred. If both ids are null, the profile id becomes an empty string.
            fragment.profileId = it._id ?: it.id.orEmpty()
            with(fragment.binding) {
                tvName.text = it.name
                tvDesignation.text = it.designation
                tvEmail.text = it.emailId
                tvCountry.text = it.country
                tvLanguage.text = it.language
                // A null hours value sets null text, which shows the field empty.
                tvHours.text = it.hours?.toString()
                tvAbout.text = it.about
                // A null isActive counts as not published.
                switchPublishProfile.isChecked = it.isActive == true
                ImageLoader.loadImage(NavConstants.imageBaseUrl, it.coverPic, ivCoverImage)
                ImageLoader.loadImage(NavConstants.imageBaseUrl, it.photo, ivProfilePhoto)
            }
        }
        // This runs with or without a profile; with none, the fields keep whatever they showed
        // before.
        RecruitmentProfileFragment.showProfileState(fragment, fragment.isAddProfile)
    }
}
