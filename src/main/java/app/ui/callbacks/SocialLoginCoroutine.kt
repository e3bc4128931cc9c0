/*
 * Turns sign-in extras carried by an Intent into a social login request tagged with the fbId key
 * and the stored device token. It then passes the request to the fragment view model's sociaLogin.
 */
package app.ui.callbacks

import android.content.Intent
import session.IntentUtils
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.ui.auth.signin.SignInFragment

suspend fun socialLoginCoroutine(intent: Intent, fragment: SignInFragment) {
    val userData = intent.run {
        val name = IntentUtils.getStringExtra(this, "name")
        // The user_name extra fills the request's username field, while the id extra becomes
        // socialId.
        val lastName = IntentUtils.getStringExtra(this, "user_name")
        val accessToken = IntentUtils.getStringExtra(this, "id")
        val email = IntentUtils.getStringExtra(this, "email")
        val photo = IntentUtils.getStringExtra(this, "photo")
        // The token is read from preferences, not from the Intent.
        val fcmToken = fragment.preference.getDeviceToken()
        SocialLoginRequest(
            name = name,
            socialId = accessToken,
            emailId = email,
            socialKey = "fbId",
            device = "android",
            username = lastName,
            socialPic = photo,
            deviceToken = fcmToken,
        )
    }
    fragment.viewModel.sociaLogin(userData)
}
