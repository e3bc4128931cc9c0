/*
 * Each call wraps the MediaCallback in a fresh CaptureCallback (answerTo) and hands it to
 * CaptureUtils. CaptureUtils keeps it as its one pending callback until the launcher's answer
 * comes back.
 */
package app.media.capture

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * The new-post screen's picker: a picture or video from the gallery, or one taken with the camera,
 * through the screen's launchers (CaptureUtils asks); the callback hears the file's path and type.
 */
object MediaCapture {

    interface MediaCallback {
        fun onMediaSelected(p: String, type: String)
        fun onMediaListSelected(paths: ArrayList<*>)
        fun onDismissed()
        fun onCancelled()
    }

    fun pickFromGallery(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, callback: MediaCallback) =
        CaptureUtils.openGallery(fragment, launcher, answerTo(callback), "*/*")

    /**
     * isVideo picks video capture instead of a still picture.
     */
    fun captureMedia(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, callback: MediaCallback, isVideo: Boolean) =
        CaptureUtils.openCamera(launcher, fragment, answerTo(callback), isVideo)

    private fun answerTo(callback: MediaCallback) = object : CaptureUtils.CaptureCallback {
        override fun onCaptureCancelled() = callback.onCancelled()

        // Unlike CaptureHelper, a null path is reported as a cancel rather than as an error.
        override fun onFileSelected(path: String?, mimeType: String) =
            if (path == null) callback.onCancelled() else callback.onMediaSelected(path, mimeType)

        override fun onFilesSelected(paths: ArrayList<String>) = callback.onMediaListSelected(paths)

        // A cleared selection is reported as dismissed.
        override fun onSelectionCleared() = callback.onDismissed()
    }
}
