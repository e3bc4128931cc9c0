/*
 * Shows the welcome screen after sign-up, filling the name and avatar from the arguments Bundle
 * and offering two actions. Completing the profile navigates onward with the same four values.
 * Skipping sends a request through CompleteProfileViewModel, and its result comes back through
 * completeProfileResult to manageCompleteProfileState. The four string fields are set in
 * bindUserData and read again by setupProfile, so bindUserData must run before a click navigates.
 */
package com.app.clivi.ui.auth.welcome

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.media.BaseFragment
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import images.ImageLoader
import app.live.DebouncedClickListener
import network.ApiResult
import app.utils.AvatarUrls
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.databinding.FragmentWelcomeBinding
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.di.welcome.HiltWelcomeFragment
import app.belsavo.viewstate.typed.manageState

/**
 * Welcome Fragment
 */
@AndroidEntryPoint
class WelcomeFragment : HiltWelcomeFragment<FragmentWelcomeBinding>() {

    /**
     * Scoped to this fragment; its completeProfile call and completeProfileResult drive the skip
     * flow.
     */
    private val viewModel: CompleteProfileViewModel by viewModels()

    private var userName: String = ""
    private var email: String = ""
    private var userPhoto: String = ""
    private var userSocialPhoto: String = ""

    /**
     * Both buttons share one debounced listener that dispatches on the clicked view's id; any
     * other id is ignored.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.btnSkip -> skipProfileSetup()
                R.id.btnCompleteProfile -> setupProfile()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWelcomeBinding {
        return FragmentWelcomeBinding.inflate(inflater, container, false)
    }

    override fun setClickListeners() {
        binding.btnCompleteProfile.setOnClickListener(clickListener)
        binding.btnSkip.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        // Null values are dropped before handling.
        viewModel.completeProfileResult.observe(viewLifecycleOwner) { it?.let { manageCompleteProfileState(it) } }
    }

    /**
     * Manage complete profile response
     */
    private fun manageCompleteProfileState(it: ApiResult<BaseResponse<UserResponse>>) {
        // On a success callback the user is sent home only when status is 1 and isProfileCompleted
        // is true. The response message is shown as a snackbar on every success callback,
        // including when status is not 1.
        MiscUtils.manageState(
            state = it,
            containerLayout = binding.rootWelcome,
            onSuccess = {
                if (it?.status == 1) {
                    lifecycleScope.launch {
                        it.data?.let { data ->
                            if (data.isProfileCompleted == true) {
                                openHome(data, NavConstants.homeActivityClass)
                            }
                        }
                    }
                }
                MessageUtils.showFragmentSnackbar(this, binding.rootWelcome, it?.message!!)
            }
        )
    }

    /**
     * Load bundle data.
     */
    override fun bindUserData() {
        // These keys match the ones UserBundleWriter writes; a missing key yields the empty-string
        // default.
        userName = arguments?.getString("user_name", "").toString()
        email = arguments?.getString("email", "").toString()
        userPhoto = arguments?.getString("user_photo", "").toString()
        userSocialPhoto =
            arguments?.getString("user_social_photo", "").toString()

        val modifyInfoString = getString(R.string.lbl_you_can_add_or_modify_this_information)
        val spannable = SpannableString(modifyInfoString)
        binding.tvModifyThisInformation.text = spannable

        binding.tvName.text = userName
        // An uploaded photo takes precedence: a non-blank userPhoto is turned into a URL through
        // AvatarUrls. Otherwise the social photo string is loaded unchanged, so an empty userPhoto
        // with a social link loads that link.
        ImageLoader.load(
            binding.ivSignUpPlaceholder,
            if (!userPhoto.isNullOrBlank()) AvatarUrls.getAvatarUrl(
                NavConstants.lastMessage,
                userPhoto
            ) else userSocialPhoto
        )
    }

    /**
     * The cast requires the host to be OnboardingActivity, and the chrome is hidden again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as OnboardingActivity).setChromeVisible(false, false)
    }

    /**
     * Handle skip profile setup - skip to complete state
     */
    private fun skipProfileSetup() {
        // Skipping still calls the completion endpoint, with an empty list and true; navigation
        // happens only after its response reaches manageCompleteProfileState.
        viewModel.completeProfile(CompleteProfileRequest(emptyList(), true))
    }

    /**
     * Handle complete profile setup navigation
     */
    private fun setupProfile() {
        // Passes the four values on under the same keys, so the next screen can read them the way
        // this one did.
        AppNavigator.navigate(this, R.id.action_welcome_page_to_completeProfileFragment) {
            putString("user_name", userName)
            putString("email", email)
            putString("user_photo", userPhoto)
            putString("user_social_photo", userSocialPhoto)
        }
    }
}
