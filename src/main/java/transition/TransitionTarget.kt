package transition

import android.graphics.drawable.Drawable
import app.target.DrawableCallback

/** Target that receives the result of a [Transition]. */
interface TransitionTarget : DrawableCallback {
    /** Target's current [Drawable] or `null`. */
    val currentDrawable: Drawable?
}
