package app.utils.blur

import android.graphics.Bitmap
import android.view.View
import app.lifecycle.ChatUtils

/** What the view shows, drawn into a bitmap of its size. */
fun drawToBitmap(view: View): Bitmap = ChatUtils.drawToBitmap(view)

/** A copy of the bitmap blurred with the given radius (in pixels). */
fun fastBlur(source: Bitmap, radius: Int): Bitmap = ChatUtils.fastBlur(source, radius)
