package images

import android.widget.ImageView

/** Shows the picture at url, or the initials when there is none (the video row's author). */
fun ImageView.loadAndSetImage(url: String?, initials: String) =
    ImageLoader.loadImageWithInitials(this, url, initials)
