package app.target

import android.graphics.drawable.Drawable

/**
 * Receives the drawables of an image load as it progresses.
 */
interface DrawableCallback {
    /**
     * The placeholder may be null when none is configured.
     */
    fun onLoadStarted(placeholder: Drawable?)

    /**
     * The error drawable may be null when the load fails without one.
     */
    fun onLoadFailed(errorDrawable: Drawable?)

    fun onResourceReady(resource: Drawable?)
}
