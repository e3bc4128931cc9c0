/*
 * Adapts CaptureUtils to the callers' own callbacks. openGallery and openCamera start the given
 * launcher with a fresh adapter that reports to a MediaCallback. MediaPickerListener turns
 * CaptureHelper's Selector calls into its own two methods. The MIME type is passed through
 * unchanged here.
 */
package mediapicker

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.media.capture.CaptureHelper
import app.media.capture.CaptureUtils

/**
 * Picks a picture or video for a screen from the gallery or the camera through the screen's
 * launchers (CaptureUtils does the asking); the answer goes to the given callback.
 */
object MediaPicker {

    /** The add-news screen's picker callback, handed to showPickMediaDialog as its Selector. */
    interface MediaPickerListener : CaptureHelper.Selector {
        fun onMediaPicked(path: String?, mimeType: String)
        fun onDismiss()

        override fun onMediaSelected(imagePath: String, mimeType: String) = onMediaPicked(imagePath, mimeType)
        override fun onError() = onDismiss()
    }

    interface MediaCallback {
        fun onMediaSelected(path: String, mimeType: String)
        fun onMultipleMediaSelected(paths: ArrayList<Uri>)
        fun onCancelled()
        fun onFailed()
    }

    fun openGallery(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, callback: MediaCallback) =
        CaptureUtils.openGallery(fragment, launcher, answerTo(callback))

    fun openCamera(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, callback: MediaCallback, isImage: Boolean) =
        CaptureUtils.openCamera(launcher, fragment, answerTo(callback), !isImage)

    private fun answerTo(callback: MediaCallback) = object : CaptureUtils.CaptureCallback {
        override fun onCaptureCancelled() = callback.onCancelled()
        override fun onFileSelected(path: String?, mimeType: String) =
            if (path == null) callback.onFailed() else callback.onMediaSelected(path, mimeType)
        override fun onFilesSelected(paths: ArrayList<String>) =
            callback.onMultipleMediaSelected(paths.mapTo(ArrayList()) { Uri.parse(it) })
        override fun onSelectionCleared() = callback.onCancelled()
    }
}
