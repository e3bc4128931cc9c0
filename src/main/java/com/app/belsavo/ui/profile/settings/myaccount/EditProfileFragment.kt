/*
 * Loads the signed-in user's profile into a form and sends it back as one update. setupViews asks
 * for the user detail, and the two observers handle the detail and the update's answer. The Save
 * button and the alert's confirm both lead to saveProfile, which reads every field from the
 * binding at the moment it runs.
 */
package com.app.clivi.ui.profile.settings.myaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.belsavo.session.NavConstants
import app.binding.ProfileBinding
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch
import profile.myaccount.callbacks.EditProfileFragmentBase
import profile.myaccount.callbacks.ProfileDetailsObserver
import profile.myaccount.callbacks.ProfileResponseObserver

/**
 * Edits the signed-in user's name, tag line, about text, email and mobile number. The form is
 * filled from the user detail call, and Save sends the edited fields as one profile update.
 */
class EditProfileFragment : EditProfileFragmentBase<ProfileBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the detail and update data live as long as the
     * fragment and are what the observers built from this fragment receive.
     */
    val profileViewModel: ProfileViewModel by viewModels()

    @JvmField
    var uploadedFileName: String = ""

    @JvmField
    var isCoverUpload = false

    var email: String = ""

    var imageBaseUrl: String = NavConstants.lastMessage


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding =
        ProfileBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            profileViewModel.getUserDetail(UserInfoRequest(preference.getUserId()))
        }
    }

    override fun setupObservers() {
        // Both observers take this fragment as their lifecycle owner, so they follow the
        // fragment's lifecycle rather than the view's.
        profileViewModel.userDetailData.observe(this, ProfileDetailsObserver(this))
        profileViewModel.updateProfileData.observe(this, ProfileResponseObserver(this))
    }

    override fun setupListeners() {
        binding!!.btnSaveProfile.setOnClickListener(clickListener)
    }

    /** The confirm button of the edit profile alert saves the form. */
    fun onAlertConfirmed() {
        saveProfile()
    }

    private fun saveProfile() {
        // Each field is trimmed before it is sent; for example "  abc " goes out as "abc", and a
        // field of only spaces goes out as an empty string.
        val form = binding!!
        profileViewModel.updateProfile(
            updateProfileRequest = UpdateProfileRequest(
                name = form.tvName.text.toString().trim(),
                tagLine = form.tvTagLine.text.toString().trim(),
                about = form.tvAbout.text.toString().trim(),
                emailId = form.tvEmail.text.toString().trim(),
                countryCode = form.tvCountryCode.text.toString().trim(),
                mobile = form.tvMobile.text.toString().trim()
            )
        )
    }

    /**
     * Set on Save in setupListeners; only the Save id is acted on, and any other view passed to it
     * is ignored.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnSaveProfile -> saveProfile()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }
}
