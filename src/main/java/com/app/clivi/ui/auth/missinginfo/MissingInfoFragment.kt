/*
 * Lets a social sign-in account fill in the fields it lacks, then routes it by the server's
 * answer. initData reads the account from the arguments and shows only the inputs whose value is
 * blank. The submit click builds a request from the visible inputs and hands it to
 * missingInfoValidationCoroutine. The answer arrives through signUpViewModel.userResponse, whose
 * observer stores the session tokens and picks the next screen, while progress carries messages
 * shown as snackbars. Field visibility is the only record of what was missing, so initData must
 * run before a click is handled.
 */
package com.app.clivi.ui.auth.missinginfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.auth.HiltFragment
import app.auth.missingInfoValidationCoroutine
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.binding.FragmentMissingInfoBinding
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.auth.signup.SignUpViewModel
import extensions.getTrimmedText
import viewstate.handleViewState
import viewstate.showFragmentSnackbar

/**
 * Asks a social sign-in account for the username, name or email that it lacks (only those fields
 * are shown), sends them, and then goes on as sign-in does: email verification, profile
 * completion or home.
 */
class MissingInfoFragment : HiltFragment<FragmentMissingInfoBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData is kept as long as the fragment.
     */
    val signUpViewModel: SignUpViewModel by viewModels()

    /** The account that sign-in or sign-up handed over; the click does nothing without one. */
    var userResponse: UserResponse? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMissingInfoBinding =
        FragmentMissingInfoBinding.inflate(inflater, container, false)

    override fun initData() {
        // A blank value counts as missing, so a username of "" or "  " shows etUsername. With no
        // account in the arguments, all three inputs show, since isNullOrBlank is true for null.
        userResponse = arguments?.getParcelable("social_login")
        binding.etUsername.isVisible = userResponse?.username.isNullOrBlank()
        binding.etName.isVisible = userResponse?.name.isNullOrBlank()
        binding.etEmail.isVisible = userResponse?.emailId.isNullOrBlank()
    }

    override fun setListeners() {
        binding.btnSubmit.setOnClickListener {
            if (userResponse == null) return@setOnClickListener
            // Only visible fields are sent; hidden ones stay at their defaults.
            val request = SocialLoginRequest()
            if (binding.etUsername.isVisible) request.username = binding.etUsername.getTrimmedText()
            if (binding.etName.isVisible) request.name = binding.etName.getTrimmedText()
            if (binding.etEmail.isVisible) request.emailId = binding.etEmail.getTrimmedText()
            request.device = "android"
            request.deviceToken = preference.getDeviceToken()
            missingInfoValidationCoroutine(this, request)
        }
    }

    override fun observeViewModel() {
        // progress holds a string resource id, which getString turns into text; a null value shows
        // nothing.
        signUpViewModel.progress.observe(this) { it?.let { showFragmentSnackbar(binding.rootMissingInfo, getString(it)) } }
        signUpViewModel.userResponse.observe(this) { state ->
            state?.handleViewState(binding.rootMissingInfo) { response ->
                if (response?.status != 1) {
                    showFragmentSnackbar(binding.rootMissingInfo, response?.message.orEmpty())
                    return@handleViewState
                }
                // Tokens are saved before a screen is chosen, so every destination below starts
                // with the new session; a missing token is saved as an empty string.
                preference.setAccessToken(response.accessToken.orEmpty())
                preference.setRefreshToken(response.refreshToken.orEmpty())
                preference.setChatToken(response.chatToken.orEmpty())
                val user = response.data
                // The checks run in order, so an account with both an unverified email and an
                // incomplete profile goes to OTP verification first. A null user matches neither
                // branch, since null == false is false, and goes home.
                when {
                    user?.emailVerificationStatus == false -> AppNavigator.navigate(this, R.id.action_missingInfo_to_verifyOtpFragment) {
                        putBoolean("send_otp", true)
                        putString("email", user.emailId)
                    }
                    user?.isProfileCompleted == false -> AppNavigator.navigate(this, R.id.action_missingInfo_to_completeProfileFragment) {
                        putString("user_name", user.name)
                        putString("email", user.emailId)
                        putString("user_photo", user.photo)
                        putString("user_social_photo", user.socialPic)
                    }
                    else -> goToHomeScreen(user, NavConstants.homeActivityClass)
                }
            }
        }
    }
}
