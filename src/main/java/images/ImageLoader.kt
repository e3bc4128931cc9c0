/*
 * Most entry points here are aliases ending in one of two methods. load hands the url straight to
 * Glide bound to the view. loadAvatar does the same and adds a circle crop. loadImageWithInitials
 * differs: with no url, it draws an initials bitmap itself, without Glide.
 */
package images

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Loads the app's pictures (posts, avatars, logos) into image views from their URL or file. */
object ImageLoader {

    @JvmStatic
    fun load(view: ImageView, url: String?) {
        // Glide.with(view) ties the request to the view's host, so the load stops with that
        // screen.
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = load(view, url)

    /** Loads a path that is relative to the given base URL. */
    @JvmStatic
    fun loadImage(baseUrl: String?, path: String?, view: ImageView) =
        load(view, if (path.isNullOrBlank()) null else (baseUrl ?: "") + path)

    @JvmStatic
    fun loadInto(view: ImageView, url: String?) = load(view, url)

    /** An avatar is cropped to a circle. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    /** A profile picture is an avatar (the people lists). */
    @JvmStatic
    fun loadProfileImage(view: ImageView, url: String?) = loadAvatar(view, url)
    /** The result report shows its picked picture under this name. */
    @JvmStatic
    fun displayImage(view: ImageView, url: String?) = load(view, url)

    /**
     * A user's picture as a circle; without a picture, a circle with the user's initials in it.
     */
    @JvmStatic
    fun loadImageWithInitials(view: ImageView, url: String?, initials: String) {
        // A blank url counts as none; a non-blank url goes through loadAvatar and is cropped to a
        // circle.
        if (!url.isNullOrBlank()) {
            loadAvatar(view, url)
            return
        }
        // The bitmap is 96 by 96 pixels whatever the view's size; the view scales it.
        val size = 96
        val bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.color = 0xFF5B2EC2.toInt()
        // The circle fills the square: its centre x, centre y and radius are all half the size,
        // 48.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = android.graphics.Color.WHITE
        // The text size is 96 / 2.5 = 38.4 pixels, centred horizontally at x = 48.
        paint.textSize = size / 2.5f
        paint.textAlign = android.graphics.Paint.Align.CENTER
        // ascent is negative and descent positive, so subtracting their mean from 48 puts the
        // middle of the text at y = 48.
        val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(initials.uppercase(), size / 2f, baseline, paint)
        view.setImageBitmap(bitmap)
    }

    /** A circle-cropped picture, as an avatar. */
    @JvmStatic
    fun loadCircle(view: ImageView, url: String?) = loadAvatar(view, url)

    /** A picture in a shaped view (its shape clips it). */
    @JvmStatic
    fun loadShapeable(view: ImageView, url: String?) = load(view, url)

    /** A path that is relative to the given base URL. */
    @JvmStatic
    fun load(baseUrl: String?, path: String?, view: ImageView) = loadImage(baseUrl, path, view)

    /** The request manager of a screen. */
    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
