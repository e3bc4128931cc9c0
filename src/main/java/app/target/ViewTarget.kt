package app.target

import android.view.View

/**
 * A [DrawableCallback] bound to a [View].
 *
 * @param <T> The type of [View] that will be loaded.
 */
interface ViewTarget<T : View> : DrawableCallback {
    /**
     * The view that receives the drawables of every callback.
     */
    val view: T
}
