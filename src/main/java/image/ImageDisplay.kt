package image

import android.widget.ImageView
import images.ImageLoader

/** Shows the picture at path (a local file or a URL). */
fun ImageView.display(path: String?) = ImageLoader.load(this, path)
