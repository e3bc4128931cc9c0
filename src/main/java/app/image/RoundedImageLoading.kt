/*
 * Glide's RoundedCorners transform cuts the corners into the loaded bitmap itself.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads the image at the url into this view with rounded corners (8dp); no url leaves it as it is. */
fun ImageView.loadRoundedImage(url: String?) {
    if (url.isNullOrBlank()) return
    // toInt drops the fraction, so density 1.33 gives 10px.
    val radius = (8 * resources.displayMetrics.density).toInt()
    Glide.with(this).load(url).transform(RoundedCorners(radius)).into(this)
}
