/*
 * Opens the gallery for the given MIME type through CaptureUtils, with a one-off callback that
 * forwards each answer to the listener.
 */
package app.media.capture

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/** Picks a file of a given type from the device for the post details screen. */
object MediaPicker {

    interface MediaPickListener {
        fun onMediaPicked(filePath: String?, mimeType: String)
        fun onCancelled()
        fun onMultipleMediaPicked(paths: ArrayList<*>)
        fun onPermissionDenied()
    }

    fun pickMedia(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, listener: MediaPickListener, mimeType: String) =
        CaptureUtils.openGallery(fragment, launcher, object : CaptureUtils.CaptureCallback {
            override fun onCaptureCancelled() = listener.onCancelled()
            // mimeType here is the picked file's type and shadows the requested one. A null path
            // is passed on as is, so the listener must accept null.
            override fun onFileSelected(path: String?, mimeType: String) = listener.onMediaPicked(path, mimeType)
            override fun onFilesSelected(paths: ArrayList<String>) = listener.onMultipleMediaPicked(paths)
            // A cancel and a cleared selection both end in onCancelled.
            override fun onSelectionCleared() = listener.onCancelled()
        }, mimeType)
}
