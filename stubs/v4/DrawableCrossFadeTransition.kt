// Stand-in for the image loader's cross-fading drawable (coil is not served) that
// transition/CrossFadeTransition hands its target: the platform's TransitionDrawable fading from
// the previous drawable (none where it was cleared) to the next one over the given time.
package v4

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable

class DrawableCrossFadeTransition(
    previous: Drawable?,
    next: Drawable?,
    isCrossFadeEnabled: Boolean,
    durationMillis: Int,
    isCleared: Boolean,
    val isFirstResource: Boolean,
) : TransitionDrawable(
    arrayOf(
        (if (isCleared) null else previous) ?: ColorDrawable(Color.TRANSPARENT),
        next ?: ColorDrawable(Color.TRANSPARENT),
    )
) {
    init {
        setCrossFadeEnabled(isCrossFadeEnabled)
        startTransition(durationMillis)
    }
}
