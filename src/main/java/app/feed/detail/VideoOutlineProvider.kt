/*
 * The outline spans the whole view with 8dp corners, which is 24px at density 3; it clips only
 * when the view's clipToOutline is on.
 */
package app.feed.detail

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds the corners of the shared video player, as the rows' media are rounded. */
class VideoOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.displayMetrics.density * 8)
    }
}
