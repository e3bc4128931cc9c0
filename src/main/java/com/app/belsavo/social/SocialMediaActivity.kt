/*
 * Hosts one third-party sign-in with no UI of its own, chosen by the intent's "social_for" extra.
 * A value of 1001 launches Google sign-in through an activity result launcher. The signed-in
 * account, or a cancel, goes back to the caller, and the activity then finishes. A value of 1002
 * starts Facebook login with read permissions. Its result comes back through `onActivityResult`,
 * which forwards it to the callback manager that feeds ProfileLoginCallback. Any other value
 * starts nothing.
 */
package com.app.clivi.social

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.auth.ui.ProfileLoginCallback

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class SocialMediaActivity : AppCompatActivity() {

    /**
     * Only set in the Facebook branch and null otherwise.
     */
    var callbackManager: CallbackManager? = null
    var facebookLogin = false


    lateinit var mGoogleResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Facebook login delivers its result here, so the result is forwarded only when that flow was
     * started. The Google result arrives through the launcher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (facebookLogin) {
            if (callbackManager != null) {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resources turn off the enter animation.
        overridePendingTransition(0, 0)
        // API 26 alone gets an unspecified orientation; every other version is locked to portrait.
        requestedOrientation = if (SDK_INT == 26) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Registration happens in onCreate because result launchers must be registered before the
        // activity is started.
        mGoogleResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                // The signed-in Google account goes back to the screen that asked for it.
                val account = runCatching { GoogleSignIn.getSignedInAccountFromIntent(result.data).result }.getOrNull()
                // runCatching turns any sign-in failure, such as a cancelled picker, into null, so
                // the caller gets RESULT_CANCELED with a null account extra.
                setResult(if (account != null) RESULT_OK else RESULT_CANCELED, Intent().putExtra("parcel_google_account", account))
                finish()
            })

        with(intent)
        {
            if (this != null) {
                // A missing extra reads as 0, which matches neither branch.
                val socialFor = getIntExtra("social_for", 0)
                when (socialFor) {
                    1001 -> {
                        facebookLogin = false
                        val googleSignInOptions =
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestEmail()
                                .requestId()
                                .requestProfile()
                                .build()
                        val googleSignInClient = GoogleSignIn.getClient(
                            this@SocialMediaActivity,
                            googleSignInOptions
                        )
                        val signInIntent = googleSignInClient.signInIntent
                        mGoogleResultLauncher.launch(signInIntent)
                    }
                    1002 -> {
                        facebookLogin = true
                        // Adds request logging to the Facebook SDK's logging behaviours.
                        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)
                        callbackManager = CallbackManager.Factory.create()
                        // The callback is registered before login starts, so the forwarded result
                        // reaches ProfileLoginCallback.
                        LoginManager.getInstance().registerCallback(
                            callbackManager!!, ProfileLoginCallback(this@SocialMediaActivity))
                        LoginManager.getInstance().logInWithReadPermissions(
                            this@SocialMediaActivity,
                            listOf("public_profile", "email")
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
