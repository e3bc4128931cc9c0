/*
 * Lets a user enter an emailed one-time code, submit it for checking, and ask for a new code after
 * a one-minute countdown. Arguments read in initData choose the flow. The forgot-password flow
 * sends submit and resend through its own calls and, on success, opens the reset-password screen.
 * The other flow saves the returned tokens and opens either the welcome or the home screen.
 * LiveData observers react to each outcome, a successful resend restarts the shared countdown
 * timer, and onStop and onStart pause the countdown and start it again when it was showing.
 */
package com.app.clivi.ui.auth.verifyemail

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.verifyemail.VerifyEmailHiltFragment
import app.verifyemail.verifyOtpCoroutine
import app.verifyemail.verifyUserCoroutine
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.data.models.request.auth.VerifyOtpRequest
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVerifyEmailBinding
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import viewstate.handleViewState
import viewstate.showFragmentSnackbar

/**
 * binding and preference are inherited from the base class; this class only supplies its
 * overrides.
 */
@AndroidEntryPoint
class VerifyEmailFragment :
        VerifyEmailHiltFragment<FragmentVerifyEmailBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Both ViewModels are scoped to this fragment through viewModels(), so their state survives
     * view recreation but not the fragment.
     */
    private val verifyEmailViewModel: VerifyEmailViewModel by viewModels()
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Created on the first call to startResendTimer and then reused; calling start() on it always
     * begins the full 60 seconds again.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Set in onStop when the countdown label is visible, so that onStart knows to start the timer
     * again.
     */
    private var resumeTimerOnStart: Boolean = false

    private var sendOtp: Boolean = false
    /**
     * Chooses between the forgot-password calls and the user-verification calls for both submit
     * and resend.
     */
    private var isFromForgotPassword: Boolean = false
    var email: String = ""

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentVerifyEmailBinding {
        return FragmentVerifyEmailBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Each argument is read with a default, but the non-null assertions expect the fragment to
        // have been given an arguments bundle.
        email = arguments?.getString("email", "")!!
        sendOtp = arguments?.getBoolean("send_otp", false)!!
        isFromForgotPassword = arguments?.getBoolean("is_from_forgot_password", false)!!
        val isFromEditProfile = arguments?.getBoolean("is_from_edit_profile", false)!!

        // Outside the edit-profile flow, the host activity must be an OnboardingActivity, because
        // it is cast without a check.
        if (!isFromEditProfile) {
            (activity as OnboardingActivity)
                    .setChromeVisible(true, false)
        }

        // With send_otp set, a code is requested right away and the countdown waits for a
        // successful resend result; otherwise the code is taken as already sent and the countdown
        // starts now.
        if (sendOtp) {
            verifyEmailViewModel.resendOtp(
                    ResendOtpRequest(
                            emailId = email,
                            device = "android",
                            deviceToken = ""
                    )
            )
        } else {
            startResendTimer()
        }
    }

    override fun setupListeners() {
        binding.btnSubmit.setOnClickListener(clickListener)
        binding.tvResendCode.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        // Status 1 marks success; any other status only shows the server message in a snackbar.
        verifyEmailViewModel.userState.observe(viewLifecycleOwner) { result ->
            result?.handleViewState(
                    view = binding.rootVerifyOtp,
                    disableViews = listOf(R.id.tvResendCode, R.id.tvSecondsLeft),
                    onSuccess = { response ->
                        showFragmentSnackbar(binding.rootVerifyOtp, response?.message!!)
                        if (response.status == 1) {
                            // Each token is saved before navigating, and orEmpty stores a missing
                            // token as empty text instead of null.
                            preference.setAccessToken(accessToken = response.accessToken.orEmpty())
                            preference.setRefreshToken(refreshToken = response.refreshToken.orEmpty())
                            preference.setChatToken(chatToken = response.chatToken.orEmpty())

                            NavConstants.lastMessage = response.mediaPath ?: ""

                            val data = response.data
                            // Only an explicit false sends the user to the welcome screen, so a
                            // null data object or a null flag counts as completed. For example,
                            // isProfileCompleted = null gives null != false, which is true.
                            val isProfileCompleted: Boolean =
                                    (data as UserResponse?)?.isProfileCompleted != false
                            if (!isProfileCompleted) {
                                // Profile setup pending — go to Welcome
                                AppNavigator.navigate(
                                        this,
                                        R.id.action_verifyEmail_to_welcomeFragment,
                                        UserBundleWriter(response)
                                )
                            } else {
                                // Profile complete — go to homeActivityClass now
                                resendTimer?.cancel()
                                // This local shadows the outer response, so from here on response
                                // means the user data rather than the wrapper.
                                val response = response.data
                                goToHomeScreen(
                                        loginResponse = response!! as UserResponse,
                                        destinationClass = NavConstants.homeActivityClass
                                )
                            }
                        }
                    }
            )
        }

        verifyEmailViewModel.otpVerifyState.observe(viewLifecycleOwner) { result ->
            result?.handleViewState(
                    view = binding.rootVerifyOtp,
                    disableViews = listOf(R.id.tvResendCode, R.id.tvSecondsLeft),
                    onSuccess = { response ->
                        showFragmentSnackbar(binding.rootVerifyOtp, response?.message!!)
                        if (response.status == 1) {
                            // The countdown is stopped before leaving for the reset-password
                            // screen.
                            resendTimer?.cancel()
                            AppNavigator.navigate(
                                    this,
                                    R.id.action_verifyEmail_to_resetPasswordFragment,
                                    EmailBundleWriter(this)
                            )
                        }
                    }
            )
        }

        // On status 1, each resend observer hides the resend link, shows the seconds label and
        // restarts the countdown at 60 seconds; any other status changes nothing here.
        forgotPasswordViewModel.resendResult
                .observe(viewLifecycleOwner) { result ->
                    result?.handleViewState(
                            view = binding.rootVerifyOtp,
                            disableViews = listOf(R.id.tvResendCode, R.id.tvSecondsLeft),
                            onSuccess = { response ->
                                if (response?.status == 1) {
                                    binding.tvResendCode.isVisible = false
                                    binding.tvSecondsLeft.isVisible = true
                                    startResendTimer()
                                }
                            }
                    )
                }

        // Same handling as resendResult, for resends made through verifyEmailViewModel.
        verifyEmailViewModel.resendOtpState
                .observe(viewLifecycleOwner) { result ->
                    result?.handleViewState(
                            view = binding.rootVerifyOtp,
                            disableViews = listOf(R.id.tvResendCode, R.id.tvSecondsLeft),
                            onSuccess = { response ->
                                if (response?.status == 1) {
                                    binding.tvResendCode.isVisible = false
                                    binding.tvSecondsLeft.isVisible = true
                                    startResendTimer()
                                }
                            }
                    )
                }
    }

    /**
     * One listener serves both the submit button and the resend link and branches on the view id.
     */
    private val clickListener =
            object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    when (view.id) {
                        R.id.btnSubmit -> {
                            val otp = binding.otpView.otp
                            // Codes shorter than four characters are rejected on the device; for
                            // example, "123" shows the invalid-code snackbar and sends nothing.
                            if (otp!!.length < 4) {
                                showFragmentSnackbar(binding.rootVerifyOtp, getString(R.string.error_invalid_otp))
                            } else {
                                lifecycleScope.launch {
                                    // The code is read from otpView again and combined with the
                                    // stored device token when the coroutine runs.
                                    val request = VerifyOtpRequest(email, binding.otpView.otp, "android", preference.getDeviceToken())

                                    // The forgot-password flow verifies through
                                    // verifyOtpCoroutine; every other flow uses
                                    // verifyUserCoroutine.
                                    if (isFromForgotPassword) {
                                        verifyEmailViewModel.verifyOtpCoroutine(request)
                                    } else {
                                        verifyEmailViewModel.verifyUserCoroutine(
                                                request
                                        )
                                    }
                                }
                            }
                        }

                        R.id.tvResendCode ->
                                if (isFromForgotPassword) {
                                    // The forgot-password resend sends only the email, through
                                    // forgotPasswordViewModel.
                                    forgotPasswordViewModel.resendOtp(
                                            ResendOtpRequest(
                                                    emailId = email
                                            )
                                    )
                                } else {
                                    // Other flows send the email together with the platform name
                                    // and the stored device token.
                                    lifecycleScope.launch {
                                        verifyEmailViewModel.resendOtp(
                                                ResendOtpRequest(
                                                        emailId = email,
                                                        device = "android",
                                                        deviceToken = preference.getDeviceToken(),
                                                )
                                        )
                                    }
                                }
                    }
                }
            }

    private fun startResendTimer() {
        // start() returns the timer, so the run block executes only when no timer exists yet. An
        // existing timer restarts from the full minute, not from where it stopped.
        resendTimer?.start() ?: run {
            resendTimer =
                    object : CountDownTimer(60000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // The resend link is hidden on every tick, so it stays hidden for the
                            // whole count.
                            binding.tvResendCode.isVisible = false
                            // Milliseconds are truncated to whole seconds. For example, 9500 ms
                            // gives 9 and picks the first format, while 10400 ms gives 10 and
                            // picks the second.
                            val sec: Int = (millisUntilFinished / 1000).toInt()
                            if (sec < 10) {
                                binding.tvSecondsLeft.text =
                                        getString(R.string.resend_code_formate_one) + sec
                            } else {
                                binding.tvSecondsLeft.text =
                                        getString(R.string.resend_code_formate_two) + sec
                            }
                        }

                        // When the minute runs out, the link comes back and the label hides;
                        // onStop reads that label to tell whether a countdown was still running.
                        override fun onFinish() {
                            binding.tvResendCode.isVisible = true
                            binding.tvSecondsLeft.isVisible = false
                        }
                    }
            resendTimer?.start()
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before restarting, so a later onStart without an onStop in between
        // does nothing.
        if (resumeTimerOnStart) {
            resumeTimerOnStart = false
            resendTimer?.start()
        }
    }

    /**
     * Records whether the countdown label is showing, meaning a countdown was still running, so
     * that onStart can restart it.
     */
    override fun onStop() {
        super.onStop()
        // Cancelling here, before the view goes, stops onTick and onFinish from touching the
        // binding after it is gone; the timer object itself is kept for reuse.
        resumeTimerOnStart = binding.tvSecondsLeft.isVisible
        resendTimer?.cancel()
    }
}
