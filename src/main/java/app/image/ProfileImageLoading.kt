/*
 * Unlike loadImage, every url, null included, goes to Glide; one avatar serves as both the loading
 * and the failure image.
 */
package app.image

import android.widget.ImageView
import com.app.clivi.R
import com.bumptech.glide.Glide

/** Loads a user's picture into this view as a circle; without one the default avatar shows. */
fun ImageView.loadProfileImage(url: String?) {
    Glide.with(this).load(url).circleCrop()
        .placeholder(R.drawable.ic_dummy_profile).error(R.drawable.ic_dummy_profile).into(this)
}
