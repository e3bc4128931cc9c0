/*
 * Opens the gallery or the camera through CaptureUtils and turns its CaptureCallback answers into
 * Selector calls through answerTo. Each request stores a fresh adapter as CaptureUtils' one
 * pending callback, so only the latest request's selector hears a result.
 */
package app.media.capture

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * The media picker of the add-topic screen over CaptureUtils: the gallery, or the camera for a
 * single picture; the picked file goes to the screen's Selector.
 */
object CaptureHelper {

    /**
     * onMediaListSelected has an empty default, so selectors for single picks may leave it out.
     */
    interface Selector {
        fun onMediaSelected(imagePath: String, mimeType: String)
        fun onMediaListSelected(mediaPaths: ArrayList<*>) {}
        fun onCancel()
        fun onError()
    }

    fun openGallery(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, selector: Selector) =
        CaptureUtils.openGallery(fragment, launcher, answerTo(selector))

    /** Several files come from the gallery, a single one from the camera. */
    fun launchSelector(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, selector: Selector, selectMultiple: Boolean) =
        if (selectMultiple) CaptureUtils.openGallery(fragment, launcher, answerTo(selector))
        else CaptureUtils.openCamera(launcher, fragment, answerTo(selector), false)

    /**
     * A null path goes to onError, and both a cancel and a cleared selection go to onCancel.
     */
    private fun answerTo(selector: Selector) = object : CaptureUtils.CaptureCallback {
        override fun onCaptureCancelled() = selector.onCancel()
        override fun onFileSelected(path: String?, mimeType: String) =
            if (path == null) selector.onError() else selector.onMediaSelected(path, mimeType)
        override fun onFilesSelected(paths: ArrayList<String>) = selector.onMediaListSelected(paths)
        override fun onSelectionCleared() = selector.onCancel()
    }
}
