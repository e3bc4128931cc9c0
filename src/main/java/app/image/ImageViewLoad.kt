package app.image

import android.widget.ImageView

/** Loads the picture at the url into this view, as the game lists call it. */
fun ImageView.load(url: String?) = loadImage(url)
