/*
 * The close is launched in the fragment's lifecycle scope rather than run inside the animator
 * callback.
 */
package app.home.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import com.app.clivi.ui.home.support.SubscribeFragment
import kotlinx.coroutines.launch

/** When the subscribed animation has played, the subscribe screen closes (subscribeBackPress). */
class AnimationListener(private val fragment: SubscribeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Once the fragment is destroyed its scope is cancelled, so a late end callback starts
        // nothing.
        fragment.lifecycleScope.launch { fragment.subscribeBackPress() }
    }
}
