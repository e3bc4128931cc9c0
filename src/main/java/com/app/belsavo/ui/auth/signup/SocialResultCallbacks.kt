/*
 * Handles the results of the social sign-in screens for the sign-up fragment. Each callback
 * ignores a result that is not RESULT_OK or has no usable data. Otherwise it starts a coroutine
 * object with the returned data and the fragment, so the login runs outside the callback itself.
 */
package com.app.clivi.ui.auth.signup

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.signup.GoogleSignInCoroutine
import app.signup.SignUpResultCoroutine
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.jvm.internal.Ref

/** Receives the Facebook profile that SocialMediaActivity returns and sends it as a social login. */
class ResultFacebookLaunch(private val fragment: SignUpFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            SignUpResultCoroutine(data, fragment).execute()
        }
    }
}

/**
 * Receives the Google account that SocialMediaActivity returns under "parcel_google_account" and
 * sends it as a social login, named by the first two parts of its display name.
 */
class ResultGoogleLaunch(private val fragment: SignUpFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val account = result.data?.getParcelableExtra<GoogleSignInAccount>("parcel_google_account") ?: return
        // A mutable holder starts empty and is handed to the coroutine. A display name "A B C"
        // splits into three parts and becomes "AB". A one-word name is kept whole, and a missing
        // name leaves the holder empty.
        val userName = Ref.ObjectRef<String>().apply { element = "" }
        val nameParts = account.displayName?.split(Regex("\\s"))
        if (!nameParts.isNullOrEmpty()) {
            userName.element = if (nameParts.size > 1) nameParts[0] + nameParts[1] else nameParts[0]
        }
        GoogleSignInCoroutine(fragment, userName, account).execute()
    }
}
