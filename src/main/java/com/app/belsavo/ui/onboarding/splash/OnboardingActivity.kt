/*
 * Hosts the onboarding navigation graph and its shared toolbar and back button. On creation it
 * makes sure a language is stored, logs when a messaging token arrives, and jumps to sign-in if
 * the launching intent asks for it. It then checks the intent for a dynamic link. A link found at
 * start or on a new intent is passed through openInvitation to DynamicLinkHandler. Back presses
 * are routed by which fragment is on top, and each touch hides the keyboard while a view has
 * focus.
 */
package com.app.clivi.ui.onboarding.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.OnboardingBinding
import app.onboarding2.DynamicLinkHandler
import app.onboarding2.HiltOnboardingActivity
import com.app.clivi.R
import com.app.clivi.ui.auth.signin.SignInFragment
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment
import com.app.clivi.ui.onboarding.walkthrough.WalkthroughFragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class OnboardingActivity : HiltOnboardingActivity<OnboardingBinding>() {

    override fun observeViewModel() {
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView() {
        // The launched block may suspend, so the login check and link lookup below can run before
        // onLanguageReady.
        lifecycleScope.launch {
            // Falls back to Spanish when no language has been stored yet
            prefs().readLanguage()?.let {
                onLanguageReady()
            } ?: run {
                prefs().saveLanguage("es")
                onLanguageReady()
            }
        }


        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.d("FCM", "Token received")
        }


        // The extra defaults to false, and the `== true` check also covers a null intent.
        intent?.getBooleanExtra("login", false).let { shouldOpenLogin ->
            if (shouldOpenLogin == true) {
                // The login flag is saved in its own coroutine, so navigation does not wait for
                // it.
                lifecycleScope.launch {
                    prefs().setLoginFlag()
                }
                // Navigation happens only when the nav host is found in the container; otherwise
                // the flag is still saved but the screen stays.
                val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (navHost != null) {
                    val navController = navHost.findNavController()
                    navController.navigate(R.id.action_splash_to_signInFragment, null, null)
                }
            }
        }

        fetchDynamicLink()
    }

    /**
     * Lets hosted fragments show or hide the toolbar and the onboarding group independently of
     * each other.
     */
    fun setChromeVisible(toolbarVisible: Boolean, groupVisible: Boolean) {
        binding.toolbar.isVisible = toolbarVisible
        binding.groupOnboarding.isVisible = groupVisible
    }

    override fun inflateBinding(): OnboardingBinding =
        OnboardingBinding.inflate(layoutInflater)

    /**
     * The keyboard is hidden before the touch is passed on, so tapping anywhere dismisses it, and
     * normal touch handling still runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Keeps the instant, post or team that an invitation link opens, for after sign-in. */
    fun openInvitation(link: String) {
        // The parsed Uri is wrapped in a Ref.ObjectRef holder, the form DynamicLinkHandler takes
        // here, and the handler runs in lifecycleScope.
        val uri = Ref.ObjectRef<Uri?>().apply { element = Uri.parse(link) }
        lifecycleScope.launch { DynamicLinkHandler(uri, this@OnboardingActivity).execute() }
    }

    fun fetchDynamicLink() {
        // Listeners are bound to this activity. Success with null data means no link, so nothing
        // opens, and failures are ignored.
        val dynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        dynamicLinkTask.addOnSuccessListener(this) { pendingDynamicLinkData ->
            var deepLink: Uri? = null
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.link
                openInvitation(deepLink.toString())
            }
        }
        dynamicLinkTask.addOnFailureListener(this) { }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first so fetchDynamicLink reads the new intent rather than the one
        // that started the activity.
        setIntent(intent)
        fetchDynamicLink()
    }

    override fun onBackPressed() {
        // The first child of the nav host decides the case. Sign-in or walkthrough closes the
        // activity. Complete-profile overwrites the stored onboarding state with an empty value,
        // then steps back normally.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        val currentFragment: Fragment? =
            navHost?.childFragmentManager?.fragments?.get(0)

        when (currentFragment) {
            is SignInFragment, is WalkthroughFragment -> {
                finish()
            }

            is CompleteProfileFragment -> {
                lifecycleScope.launch {
                    prefs().saveOnboardingState("")
                }
                super.onBackPressed()
            }

            else ->
                super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
