package app.belsavo.image

import android.widget.ImageView
import images.ImageLoader

/** Loads the picture at the url into this view. */
fun ImageView.load(url: String?) = ImageLoader.load(this, url)
