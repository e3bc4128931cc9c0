/*
 * One placeholder covers both loading and failure, so a url that fails looks the same as one still
 * loading.
 */
package glide

import android.widget.ImageView

/** Loads url into view, showing placeholder while it loads and when it fails. */
fun GlideRequests.loadUrl(view: ImageView, url: String, placeholder: Int) {
    load(url).placeholder(placeholder).error(placeholder).into(view)
}
