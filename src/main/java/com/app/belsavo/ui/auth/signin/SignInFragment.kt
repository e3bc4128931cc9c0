/*
 * Drives the sign-in screen. A single click listener sends taps to email login, Google or Facebook
 * sign-in through activity-result launchers, a Twitch login dialog, the password visibility
 * toggle, and navigation. The launchers are registered in onCreate, so they exist before any click
 * can use them. A Twitch result from the view model becomes a social login request, and the login
 * result stores tokens and routes the user to the first unmet step or to home. A background video
 * is built in inflateBinding, started in initView, and paused, resumed and stopped with the
 * fragment lifecycle.
 */
package com.app.clivi.ui.auth.signin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.social.SocialMediaActivity
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import app.binding.SignInBinding
import app.belsavo.viewstate.AppNavigator
import viewstate.handleViewState
import viewstate.showFragmentSnackbar
import app.live.DebouncedClickListener
import app.ui.callbacks.BaseHiltFragment
import login.FacebookResultCallback
import login.GoogleResultCallback
import app.ui.callbacks.simpleLoginCoroutine
import app.ui.callbacks.TwitchTokenListener
import app.ui.callbacks.VideoPreparedListener
import app.belsavo.session.NavConstants
import twitch.TwitchLoginDialog
import extensions.getTrimmedText
import kotlinx.coroutines.launch

class SignInFragment : BaseHiltFragment<SignInBinding>() {

    /**
     * Set in inflateBinding and read in initView, so inflateBinding has to run first for the video
     * to get a URI.
     */
    private var videoUri: Uri? = null
    val viewModel: SignInViewModel by viewModels()

    private lateinit var mFacebookResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mGoogleResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Shared by every view wired in setListeners and dispatched on view id; a view whose id has no
     * branch below does nothing.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {

                // ── Standard email/password login ─────────────────────────────
                R.id.btnLogin -> {
                    // Runs in the fragment's lifecycleScope, so the login coroutine is cancelled
                    // when the fragment is destroyed.
                    lifecycleScope.launch { simpleLoginCoroutine(this@SignInFragment) }
                }

                // ── Social provider buttons ───────────────────────────────────
                R.id.ivGoogle -> {
                    // Both social buttons open SocialMediaActivity. They differ only in the
                    // social_for extra (1001 here, 1002 for Facebook) and in the launcher, which
                    // decides which result callback receives the reply.
                    mGoogleResultLauncher.launch(
                        Intent(context, SocialMediaActivity::class.java)
                            .apply { putExtra("social_for", 1001) }
                    )
                }

                R.id.ivFacebook -> {
                    mFacebookResultLauncher.launch(
                        Intent(context, SocialMediaActivity::class.java)
                            .apply { putExtra("social_for", 1002) }
                    )
                }

                R.id.ivTwitch -> {
                    // A new dialog is made on each tap, and tokenListener is attached before show
                    // so the token can reach this fragment.
                    val twitchLoginDialog = TwitchLoginDialog()
                    twitchLoginDialog.tokenListener = TwitchTokenListener(this@SignInFragment)
                    twitchLoginDialog.show(childFragmentManager, getString(R.string.tag_twich_login))
                }

                R.id.ivEye -> {
                    // Toggles between masked and plain text; a null transformation method shows
                    // the characters, and the eye icon is swapped to match the new state.
                    if (binding.etPassword.transformationMethod is PasswordTransformationMethod) {
                        binding.etPassword.transformationMethod = null
                        binding.ivEye.setImageResource(R.drawable.ic_eye_closed)
                    } else {
                        binding.etPassword.transformationMethod = PasswordTransformationMethod()
                        binding.ivEye.setImageResource(R.drawable.ic_eye)
                    }
                    // Puts the cursor at the length of the trimmed text after the toggle, which is
                    // the end of the field when the input has no surrounding spaces.
                    binding.etPassword.setSelection(binding.etPassword.getTrimmedText().length)
                }

                // ── Navigation ────────────────────────────────────────────────
                R.id.tvForgotPassword -> AppNavigator.navigate(
                    this@SignInFragment,
                    R.id.action_signin_to_forgotPasswordFragment
                )

                R.id.tvSignUp -> AppNavigator.navigate(
                    this@SignInFragment,
                    R.id.action_signin_to_signUpFragment
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ✅ Register launchers before fragment is STARTED — required by contract
        mFacebookResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FacebookResultCallback(this@SignInFragment)
        )
        // Unlike the Facebook callback, the Google callback takes 0 as an extra first argument.
        mGoogleResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleResultCallback(0, this@SignInFragment)
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SignInBinding {
        // Appends the package name and a fixed path segment to a string-resource prefix. This runs
        // on every view inflation, so videoUri is rebuilt for each new view.
        videoUri = (getString(R.string.path_android_resource) + requireActivity().packageName + "/2131886123").toUri()
        return SignInBinding.inflate(inflater, container, false)
    }

    /**
     * A new tappable view needs both a registration here and a matching branch in
     * onDebouncedClick.
     */
    override fun setListeners() {
        binding.btnLogin.setOnClickListener(clickListener)
        binding.tvForgotPassword.setOnClickListener(clickListener)
        binding.tvSignUp.setOnClickListener(clickListener)

        binding.ivGoogle.setOnClickListener(clickListener)
        binding.ivFacebook.setOnClickListener(clickListener)
        binding.ivTwitch.setOnClickListener(clickListener)
        binding.ivEye.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        // Values are string resource ids; a null value shows nothing, and any other value is
        // resolved and shown in a snackbar.
        viewModel.progress.observe(viewLifecycleOwner) { message ->
            message?.let { showFragmentSnackbar(binding.rootSignIn, getString(it)) }
        }

        // Only a response whose data list is non-empty is used, and only its first entry is turned
        // into a login.
        viewModel.twitchLogin.observe(viewLifecycleOwner) { response ->
            response?.body()?.let { body ->
                body.data?.takeIf { it.isNotEmpty() }?.let {
                    lifecycleScope.launch {
                        // The stored access token is read inside the coroutine and sent as
                        // deviceToken; socialKey and device are fixed strings.
                        val accessToken = preference.getAccessToken()
                        val item = body.data!![0]
                        val socialRequest = SocialLoginRequest(
                            name = item?.display_name,
                            socialId = item?.id,
                            emailId = item?.email,
                            socialKey = "twitchId",
                            device = "android",
                            socialPic = item?.profile_image_url,
                            deviceToken = accessToken
                        )
                        // The outcome comes back through userResponse and is handled by the
                        // observer below.
                        viewModel.sociaLogin(socialRequest)
                    }
                }
            }
        }

        viewModel.userResponse.observe(viewLifecycleOwner) { viewState ->
            viewState?.handleViewState(
                view = binding.rootSignIn,
                onSuccess = { response ->
                    if (response?.status == 1) {
                        // Tokens are saved before any navigation, and null tokens are stored as
                        // empty strings.
                        preference.setAccessToken(response.accessToken.orEmpty())
                        preference.setRefreshToken(response.refreshToken.orEmpty())
                        preference.setChatToken(response.chatToken.orEmpty())
                        NavConstants.lastMessage = response.mediaPath ?: ""
                        val userData = response.data
                        // Branches are checked in order and the first match wins. For example, a
                        // migrated user with a blank email goes to missing info, not to the
                        // password reset.
                        when {
                            userData?.emailId.isNullOrBlank() ||
                                    userData?.name.isNullOrBlank() ||
                                    userData?.username.isNullOrBlank() -> {
                                AppNavigator.navigateWithArgs(this, R.id.action_signin_to_missingInfoFragment, SocialLoginBundleAction(response))
                            }
                            // Matches a migrated user whose isMigratedPasswordReset is false or
                            // null.
                            userData?.isMigrated == true && userData?.isMigratedPasswordReset != true -> {
                                AppNavigator.navigateWithArgs(this, R.id.action_signin_to_forgotPasswordFragment, MigratedUserBundleAction)
                            }
                            // Uses == false, so a null verification or profile flag falls through
                            // to the next branch.
                            userData?.emailVerificationStatus == false -> {
                                AppNavigator.navigateWithArgs(this, R.id.action_signin_to_verifyOtpFragment, OtpBundleAction(response))
                            }
                            userData?.isProfileCompleted == false -> {
                                AppNavigator.navigateWithArgs(this, R.id.action_signin_to_completeProfileFragment, UserDetailsBundleAction(response))
                            }
                            else -> {
                                // Reached only when response.data is non-null, because a null data
                                // object makes the blank-email check in the first branch true.
                                goToHomeScreen(response.data!!, NavConstants.homeTarget)
                            }
                        }
                    } else {
                        showFragmentSnackbar(binding.rootSignIn, response?.message ?: getString(R.string.alert_message_error))
                    }
                }
            )
        }
    }

    override fun initView() {
        // Sets the URI built in inflateBinding and starts playback; the prepared listener is
        // attached after start is called.
        binding.videoLogin.apply {
            setVideoURI(videoUri)
            start()
            setOnPreparedListener(VideoPreparedListener(this@SignInFragment))
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and starting again in onResume keeps the video from playing while the
        // screen is not in front.
        binding.videoLogin.pause()
    }

    override fun onResume() {
        super.onResume()
        // Also asks the host to hide its chrome; the cast assumes the host is OnboardingActivity
        // and throws otherwise.
        binding.videoLogin.start()
        (activity as OnboardingActivity).setChromeVisible(false, true)
    }

    override fun onStop() {
        super.onStop()
        // Releases the video when the fragment is no longer visible; onResume calls start again
        // when the user returns.
        binding.videoLogin.stopPlayback()
    }
}
