/*
 * Adapts CaptureUtils' capture callback to the report screen's Callback. Both entry points start
 * one of the fragment's launchers with a fresh adapter. That adapter turns a null path into
 * onCancel, reduces the MIME type to "video" or "image", and forwards multi-selection and cleared
 * selection unchanged.
 */
package media

import app.media.BaseFragment
import app.media.capture.CaptureUtils

/**
 * The result report's picker: a picture from the gallery, or a photo or video from the camera,
 * through the screen's launchers (CaptureUtils); the callback hears the picked file's path and
 * whether it is an "image" or a "video".
 */
object MediaCapture {
    /** The add-partner screen's picker callback (showPickMediaDialog hands it the picked file). */
    interface MediaCaptureCallback {
        fun onCaptureFinished()
        fun onCaptureCancelled()
        fun onMediaSelected(mediaPath: String?, mimeType: String)
    }

    interface Callback {
        fun onMediaSelected(selectedImagePath: String, type: String)
        fun onMediaListSelected(paths: ArrayList<*>)
        fun onCancel()
        fun onDismissed()
    }

    fun pickFromGallery(requestCode: Int, fragment: BaseFragment<*>, callback: Callback) =
        CaptureUtils.openGallery(fragment, fragment.galleryLauncher, captureCallback(callback))

    /**
     * isVideo is passed straight through to CaptureUtils.openCamera.
     */
    fun capture(requestCode: Int, fragment: BaseFragment<*>, callback: Callback, isVideo: Boolean) =
        CaptureUtils.openCamera(fragment.cameraLauncher, fragment, captureCallback(callback), isVideo)

    private fun captureCallback(callback: Callback) = object : CaptureUtils.CaptureCallback {
        override fun onCaptureCancelled() = callback.onCancel()

        override fun onFileSelected(path: String?, mimeType: String) {
            // For example, "video/mp4" maps to "video", while "image/png" or any other type not
            // starting with "video" maps to "image".
            if (path == null) callback.onCancel()
            else callback.onMediaSelected(path, if (mimeType.startsWith("video")) "video" else "image")
        }

        override fun onFilesSelected(paths: ArrayList<String>) = callback.onMediaListSelected(paths)

        // A cleared selection reaches the screen as onDismissed, not as onCancel.
        override fun onSelectionCleared() = callback.onDismissed()
    }
}
