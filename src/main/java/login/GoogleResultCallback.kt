/*
 * Turns a successful Google sign-in result into a login. It reads the account from the extras,
 * derives a user name, and starts googleLoginCoroutine in the fragment's lifecycle scope.
 */
package login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.googleLoginCoroutine
import com.app.clivi.ui.auth.signin.SignInFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Receives the Google account that SocialMediaActivity returns under "parcel_google_account" and
 * sends it as a social login; kind is kept for the callers that share this callback.
 */
class GoogleResultCallback(val kind: Int, private val fragment: SignInFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        try {
            // No data, no extra or a null account ends here without a login.
            val account = result.data?.takeIf { it.hasExtra("parcel_google_account") }
                ?.getParcelableExtra<GoogleSignInAccount>("parcel_google_account") ?: return
            val userName = Ref.ObjectRef<String?>().apply { element = "" }
            // With two or more name parts only the first two are joined, with no separator.
            val nameParts = account.displayName?.split(Regex("\\s"))
            if (!nameParts.isNullOrEmpty()) {
                // For example, "A B C" gives "AB" and "A" gives "A". A missing display name leaves
                // the empty start value.
                userName.element = if (nameParts.size > 1) nameParts[0] + nameParts[1] else nameParts[0]
            }
            fragment.lifecycleScope.launch { googleLoginCoroutine(fragment, userName, account) }
        } catch (e: Exception) {
            // Failures while reading the result or building the name land here; they are printed
            // and the result is dropped.
            e.printStackTrace()
        }
    }
}
