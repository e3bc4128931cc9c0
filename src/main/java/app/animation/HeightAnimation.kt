/*
 * Sets the view's layout height on every frame and asks for a new layout, and reports through
 * willChangeBounds that the view's bounds change.
 */
package app.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Grows or shrinks the view's height from fromHeight to toHeight (pixels) over the animation. */
class HeightAnimation(
    private val view: View,
    private val fromHeight: Int,
    private val toHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // For example, going from 100 to 300 at interpolatedTime 0.25 gives 150; toInt drops any
        // fraction.
        view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
