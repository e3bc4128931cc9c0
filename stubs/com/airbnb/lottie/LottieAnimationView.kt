package com.airbnb.lottie

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Stand-in for Lottie's LottieAnimationView (no served package): a view whose animation is one
 * timed run of a ValueAnimator, with no Lottie rendering. The listeners hear its start and end as
 * they would a Lottie animation's.
 */
open class LottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500L)

    fun playAnimation() {
        animator.start()
    }

    fun cancelAnimation() {
        animator.cancel()
    }

    fun isAnimating(): Boolean = animator.isRunning

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    fun removeAnimatorListener(listener: Animator.AnimatorListener) {
        animator.removeListener(listener)
    }
}
