/*
 * On each page change, shows the page counter unless the viewer's current position equals its last
 * position, then forwards the position to onPageChange.
 */
package app.imageviewer

import android.view.View

class PageChangeHandler(private val imageViewer: ImageViewer) : (Int) -> Unit {
    override fun invoke(position: Int) {
        imageViewer.pageCounterView?.apply {
            visibility = if (imageViewer.currentPosition == imageViewer.lastPosition) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
        imageViewer.onPageChange?.invoke(position)
    }
}
