/*
 * Gives the platform an outline the size of the whole view each time it asks for one.
 */
package app.player

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a video surface to a rectangle with rounded corners (12dp). */
class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Turns dp into pixels: on a screen with density 3, the radius is 36 px.
        val radius = 12 * view.resources.displayMetrics.density
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
