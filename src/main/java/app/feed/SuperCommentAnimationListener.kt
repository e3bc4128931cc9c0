/*
 * Only the end callback is overridden; GONE also takes the view out of layout, and nothing here
 * shows it again.
 */
package app.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.app.clivi.ui.home.HomeActivity

/** Hides the home screen's super-comment animation once it has played. */
class SuperCommentAnimationListener(private val activity: HomeActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.laAnimate.visibility = View.GONE
    }
}
