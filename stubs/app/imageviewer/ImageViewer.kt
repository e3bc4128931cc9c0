// Stand-in: the image viewer library's pager view state (the library is not served) that
// app/imageviewer/PageChangeHandler reads when the pager turns: the page counter view, the current
// and last positions and the page change callback. Called members only.
package app.imageviewer

import android.view.View

class ImageViewer {
    var pageCounterView: View? = null
    var currentPosition: Int = 0
    var lastPosition: Int = 0
    var onPageChange: ((Int) -> Unit)? = null
}
