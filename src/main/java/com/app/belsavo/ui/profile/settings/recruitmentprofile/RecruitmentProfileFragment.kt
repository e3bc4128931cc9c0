/*
 * Shows a recruitment profile and lets its owner open the add/edit screen or change whether the
 * profile is published. initData chooses the user id, from the fragment arguments or else from
 * stored preferences, and asks SettingsViewModel to fetch that profile. Results go to the
 * RecruitmentProfileObserver registered in observeViewModel. The profile button and the publish
 * switch share one listener, which either navigates with the isAddProfile flag or sends an edit
 * request carrying profileId.
 */
package com.app.clivi.ui.profile.settings.recruitmentprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.clivi.R
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.ui.profile.settings.SettingsViewModel
import databinding.FragmentRecruitmentProfileBinding
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import viewstate.navigate
import app.profile.recruitment.RecruitmentProfileHiltBase
import app.profile.recruitment.RecruitmentProfileObserver
import app.belsavo.session.NavConstants

class RecruitmentProfileFragment : RecruitmentProfileHiltBase<FragmentRecruitmentProfileBinding>() {
    private val viewModel: SettingsViewModel by viewModels()
    private var userId: String = ""
    /**
     * Public and only read here: updatePublishStatus sends whatever it holds, which stays empty
     * until other code assigns it.
     */
    var profileId = ""
    private var defaultLabel = NavConstants.lastMessage
    /**
     * Passed to the add/edit screen as "is_add_profile"; stays false unless other code sets it.
     */
    var isAddProfile = false

    override fun setupListeners() {
        with(binding) {
            btnProfile.setOnClickListener(clickListener)
            switchPublishProfile.setOnClickListener(clickListener)
        }
    }

    override fun observeViewModel() {
        viewModel.recruitmentProfileResult.observe(this@RecruitmentProfileFragment, RecruitmentProfileObserver(this))
    }

    override fun initData() {
        userId = arguments?.getString("user_id") ?: ""
        // A blank user id means the signed-in user's own profile, which may be edited
        if(userId.isBlank()) {
            // The id is read inside the coroutine, so the fetch must stay in this block to run
            // only after userId has been set.
            lifecycleScope.launch { userId = preference.getUserId().toString()
                viewModel.fetchRecruitmentProfile(userId)
            }
        } else{ binding.apply {
            // When viewing another user's profile, the edit and publish controls are hidden, so
            // neither click path can run.
            btnProfile.visibility = View.GONE
            switchPublishProfile.visibility = View.GONE
        }
            viewModel.fetchRecruitmentProfile(userId)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecruitmentProfileBinding =
        FragmentRecruitmentProfileBinding.inflate(inflater, container, false)

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            with(binding) {
                when (view.id) {
                    R.id.btnProfile ->
                        navigate(R.id.action_recruitment_profile_to_addEditRecruitmentProfileFragment ) {
                            putBoolean("is_add_profile", isAddProfile)
                        }
                    // The request carries the switch's checked state as read when the click is
                    // handled.
                    R.id.switchPublishProfile ->
                        if (switchPublishProfile.isChecked) updatePublishStatus(true)
                        else updatePublishStatus(false)
                }
            }
        }
    }

    private fun updatePublishStatus(isPublish: Boolean) {
        val request = AddEditProfileRequest(id = profileId, isActive = isPublish)
        viewModel.editRecruitmentProfile(request)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Only makes one view visible, the create prompt when addProfile is true or the main
         * profile scroll view otherwise; it never hides the other view.
         */
        fun showProfileState(fragment: RecruitmentProfileFragment, addProfile: Boolean) = with(fragment) {
            if (addProfile)
                binding.tvCreateProfile.visibility = View.VISIBLE
            else
                binding.nsvMainProfile.visibility = View.VISIBLE
        }
    }
}
