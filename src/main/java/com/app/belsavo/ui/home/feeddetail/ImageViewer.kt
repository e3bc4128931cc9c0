/*
 * Listens to the super comment's animation and hides its view once the animation ends.
 */
package com.app.clivi.ui.home.feeddetail

import android.animation.Animator
import android.view.View

/** Hides the super comment's animation once it has played. */
class ImageViewer(private val fragment: FeedDetailsFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The null-safe chain makes an end that comes after the view is gone do nothing.
        fragment.viewBinding?.laAnimate?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
