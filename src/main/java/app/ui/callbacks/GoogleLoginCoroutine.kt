/*
 * Builds a social login request from a Google account, the caller's name reference and the stored
 * device token, then passes it to the fragment view model's sociaLogin.
 */
package app.ui.callbacks

import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.ui.auth.signin.SignInFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.jvm.internal.Ref

suspend fun googleLoginCoroutine(
    fragment: SignInFragment,
    firstName: Ref.ObjectRef<String?>,
    account: GoogleSignInAccount,
) {
    val fcmToken = fragment.preference.getDeviceToken()
    // The name is read from the reference when this runs, and a missing photo URL stays null.
    val userData = SocialLoginRequest(
        name = firstName.element,
        emailId = account.email,
        socialId = account.id,
        deviceToken = fcmToken,
        socialKey = "googleId",
        device = "android",
        socialPic = account.photoUrl?.toString(),
    )
    fragment.viewModel.sociaLogin(userData)
}
