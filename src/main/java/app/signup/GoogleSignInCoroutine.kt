/*
 * Builds a Google social login request and hands it to the sign-up view model. execute is not a
 * suspend function, and it returns once sociaLogin has been called.
 */
package app.signup

import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.ui.auth.signup.SignUpFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.jvm.internal.Ref

class GoogleSignInCoroutine(private val fragment: SignUpFragment, private val loginResult: Ref.ObjectRef<String>, private val account: GoogleSignInAccount) {
    fun execute() {
        val token = fragment.prefs.token
        val id = account.id
        val email = account.email
        val uri = account.photoUrl
        val photo = uri?.toString()
        // loginResult.element goes first, along with the stored prefs token and the photo URL as a
        // string, or null when there is no photo.
        val loginRequest = SocialLoginRequest(
            loginResult.element, id, null, email, "googleId", "android", null, photo, token
        )
        fragment.viewModel.sociaLogin(loginRequest)
    }
}
