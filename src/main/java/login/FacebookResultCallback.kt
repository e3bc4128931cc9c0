/*
 * Hands a successful sign-in activity result to the social login flow, which runs as a coroutine
 * of the sign-in fragment.
 */
package login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.socialLoginCoroutine
import com.app.clivi.ui.auth.signin.SignInFragment
import kotlinx.coroutines.launch

/**
 * Receives the Facebook profile that SocialMediaActivity returns and sends it as a social login.
 */
class FacebookResultCallback(private val fragment: SignInFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or failed results, and results with no data intent, are ignored.
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // The fragment's lifecycleScope cancels the login coroutine if the fragment is
            // destroyed before it finishes.
            fragment.lifecycleScope.launch { socialLoginCoroutine(data, fragment) }
        }
    }
}
