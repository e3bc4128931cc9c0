/*
 * Turns a view into a bitmap and blurs it with a separable box blur. captureBitmap draws the view
 * at its current size. blur reads all the pixels once, runs boxPass along rows into a scratch
 * array and back along columns, then builds a new bitmap.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** A blurred snapshot of a screen, as the background behind a dialog. */
object BlurUtils {

    /** What the view shows now (a 1x1 picture while it has no size yet). */
    fun captureBitmap(view: View): Bitmap {
        // Width and height are raised to at least 1 because createBitmap throws on zero.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The picture blurred with a box of the given radius (capped at a tenth of its smaller side),
     * one horizontal and one vertical pass.
     */
    fun blur(source: Bitmap, radius: Int): Bitmap {
        val w = source.width
        val h = source.height
        // For a 300x200 bitmap the cap is 200 / 10 = 20, so a requested radius of 25 blurs with
        // 20. A bitmap under 10 pixels on either side gets 0.
        val r = radius.coerceAtMost(minOf(w, h) / 10).coerceAtLeast(0)
        // With no blur to apply, the same source object is returned, not a copy.
        if (r == 0) return source
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        val pass = IntArray(w * h)
        // The row pass steps 1 within a line and w between lines. The column pass swaps those
        // steps, so the result lands back in pixels.
        boxPass(pixels, pass, w, h, r, 1, w)
        boxPass(pass, pixels, h, w, r, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Averages each line of `count` pixels (step apart, lines lineStep apart) over 2r+1 neighbours. */
    private fun boxPass(src: IntArray, dst: IntArray, count: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until count) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // Near an edge the window is clipped and n counts only the pixels inside it; for
                // example, r = 2 at i = 0 averages 3 pixels.
                for (k in maxOf(0, i - r)..minOf(count - 1, i + r)) {
                    val c = src[base + k * step]
                    // Each channel is summed separately; ushr keeps alpha positive.
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                // Integer division rounds each channel's average down before the channels are
                // packed back together.
                dst[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
