/*
 * Sets a view's visibility; gone also removes the view from the layout.
 */
package viewext

import android.view.View

/* Showing and hiding a view, as the add-news screen writes it. */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
