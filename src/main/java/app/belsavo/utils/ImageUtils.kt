/*
 * Thin forwarders to ChatUtils: one renders a view into a Bitmap, and the other blurs a bitmap by
 * the given radius.
 */
package app.belsavo.utils

import android.graphics.Bitmap
import android.view.View
import app.lifecycle.ChatUtils

/** A snapshot of a screen and its blur, as the dialogs show them behind their content. */
object ImageUtils {
    fun getBitmapFromView(view: View): Bitmap = ChatUtils.drawToBitmap(view)

    fun blur(source: Bitmap, radius: Int): Bitmap = ChatUtils.fastBlur(source, radius)
}
