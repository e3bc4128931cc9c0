/*
 * Blank urls, including ones of spaces only, also return early; otherwise Glide binds the load to
 * the view's screen.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at the url (or path) into this view; an empty or missing url leaves it as it is.
 */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrBlank()) return
    Glide.with(this).load(url).into(this)
}
