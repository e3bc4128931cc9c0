package app.imaging

import android.widget.ImageView
import images.ImageLoader

/** Loads the picture at url into this view. */
fun ImageView.load(url: String?) = ImageLoader.load(this, url)
