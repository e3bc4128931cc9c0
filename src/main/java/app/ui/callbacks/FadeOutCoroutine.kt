/*
 * Waits 100 milliseconds, then fades the fragment's viewEyeParty view to transparent.
 */
package app.ui.callbacks

import com.app.clivi.ui.auth.signin.SignInFragment
import kotlinx.coroutines.delay

suspend fun fadeOutCoroutine(fragment: SignInFragment) {
    delay(100)
    fragment.binding.viewEyeParty.animate().alpha(0f)
}
