/*
 * Turns sign-in data carried in an intent's extras into a social login request and passes it to
 * the view model.
 */
package app.signup

import android.content.Intent
import app.session.IntentExtras
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.ui.auth.signup.SignUpFragment

class SignUpResultCoroutine(private val intent: Intent, private val fragment: SignUpFragment) {
    fun execute() {
        val name = IntentExtras.getString(intent, "name")
        val userName = IntentExtras.getString(intent, "user_name")
        val id = IntentExtras.getString(intent, "id")
        val email = IntentExtras.getString(intent, "email")
        val photo = IntentExtras.getString(intent, "photo")

        val token = fragment.prefs.token
        // Each extra is read by its key. The request tags the provider as fbId and the platform as
        // android, and adds the stored prefs token.
        val loginRequest = SocialLoginRequest(
            name, id, null, email, "fbId", "android", userName, photo, token
        )
        fragment.viewModel.sociaLogin(loginRequest)
    }
}
