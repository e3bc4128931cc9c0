package com.app.clivi.ui.auth.forgotpassword

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.AuthBaseFragment
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import databinding.FragmentForgotPasswordBinding
import extensions.getTrimmedText
import app.live.DebouncedClickListener
import viewstate.handleViewState
import viewstate.navigate
import viewstate.showFragmentSnackbar

/**
 * This class represents a fragment for the "Forgot Password" feature.
 * It extends AuthBaseFragment with FragmentForgotPasswordBinding.
 */
class ForgotPasswordFragment : AuthBaseFragment<FragmentForgotPasswordBinding>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    // ViewModel to manage data and logic related to the forgot password feature.
    private val viewModel: ForgotPasswordViewModel by viewModels()

    // Override to create and return the binding instance for the fragment.
    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentForgotPasswordBinding =
        FragmentForgotPasswordBinding.inflate(inflater, root, false)

    // Set up click listeners for UI elements.
    override fun setupListeners() {
        binding.btnSend.setOnClickListener(sendClickListener)
    }

    // Observe changes in ViewModel data and update the UI accordingly.
    override fun observeViewModel() {
        // Observe error messages and display them in a snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                // The event holds a string resource id, resolved here with getString, so the
                // ViewModel never needs a Context.
                showFragmentSnackbar(binding.rootForgotPass, getString(it))
            }
        }

        // Observe the result of resending OTP and handle navigation accordingly.
        viewModel.resendResult.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Handle the view state of the API call for resending OTP.
                handleViewState(it, binding.rootForgotPass, null) { response ->
                    if (response?.status == 1) {
                        // Upon successful OTP resend, navigate to the OTP Verification Fragment.
                        this.navigate(R.id.action_forgotPassword_to_verifyOtpFragment) {
                            // False because the request that led here already sent the code, so
                            // the next screen is told not to trigger another send.
                            putBoolean("send_otp", false)
                            // The email is read again from the field at navigation time, not taken
                            // from the request, so an edit made while the call ran would be the
                            // one passed on.
                            putString("email", binding.edtEmail.getTrimmedText())
                            // Lets the verification screen know where the user came from,
                            // alongside the migrated-user title handled here.
                            putBoolean("is_from_forgot_password", true)
                        }
                    } else {
                        // If OTP resend fails, display an error message.
                        showFragmentSnackbar(binding.rootForgotPass, response?.message ?: getString(R.string.alert_message_error))
                    }
                }
            }
        }
    }

    // Show a different title if the user is migrated.
    override fun initView() {
        // A missing arguments bundle or a missing flag compares as not true, so the default title
        // stays.
        if (arguments?.getBoolean("is_migrated_user") == true) {
            binding.tvForgotPassword.text =
                getString(R.string.lbl_email_verification)
        }
    }

    // Click listener for the "Send" button.
    private val sendClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // The id check keeps the shared listener from sending if it is ever attached to
            // another view.
            if (view.id == R.id.btnSend) {
                val email = binding.edtEmail.getTrimmedText()
                viewModel.resendOtp(ResendOtpRequest(email))
            }
        }
    }

    // Lifecycle callback that shows the onboarding activity's chrome.
    override fun onResume() {
        super.onResume()
        (activity as OnboardingActivity).setChromeVisible(true, false)
    }
}
