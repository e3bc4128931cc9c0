/*
 * Helpers exposed to Java as static methods: a lazy factory, an owner's lifecycle scope, a view
 * snapshot, a box blur and a stored sync-type lookup. fastBlur copies the source's pixels into one
 * array and blurs that along rows, then along columns. It then builds a new bitmap from the array,
 * so the source is never changed.
 */
package app.lifecycle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.getstream.chat.android.client.models.MessageSyncType

/** Helpers the screens share: the scope of their lifecycle, and a blurred picture of a view. */
object ChatUtils {

    /** A value built on first use (app.core.AppBootstrap's handler). */
    @JvmStatic
    fun <T> newLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** What the view shows, drawn into a bitmap of its size. */
    @JvmStatic
    fun drawToBitmap(view: View): Bitmap {
        // A zero-sized view, such as one not yet laid out, still gets a 1x1 bitmap, since
        // createBitmap rejects zero.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap = drawToBitmap(view)

    /** A copy of the bitmap blurred with a box of the given radius (in pixels), rows then columns. */
    @JvmStatic
    fun fastBlur(source: Bitmap, radius: Int): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        // A radius of 0 or below blurs as 1.
        val r = radius.coerceAtLeast(1)
        boxBlur(pixels, w, h, r, 1, w)
        boxBlur(pixels, h, w, r, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun blurBitmap(source: Bitmap, radius: Int): Bitmap = fastBlur(source, radius)

    /** The chat storage's converter (app/chat/dao): the message sync type stored under this number, if any. */
    @JvmStatic
    fun toMessageSyncType(type: Int): MessageSyncType? = MessageSyncType.values().firstOrNull { it.type == type }

    // Averages each line of `length` pixels (step apart) over a window of 2r+1; lines are lineStep apart.
    private fun boxBlur(p: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            // The line is copied first so every average reads this pass's input, not pixels
            // already written in this line.
            for (i in 0 until length) line[i] = p[start + i * step]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0
                // Windows are clipped at the edges: with length 10 and r 2, i 0 averages pixels 0
                // to 2, so n is 3.
                val from = maxOf(0, i - r); val to = minOf(length - 1, i + r)
                for (k in from..to) {
                    val c = line[k]
                    // ushr keeps alpha unsigned; shr would bring the sign bit in for opaque
                    // pixels.
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                p[start + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
