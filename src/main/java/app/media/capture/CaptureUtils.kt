/*
 * Holds one pending callback that CaptureHelper, MediaCapture and MediaPicker share. Each open
 * call stores the callback and then launches the intent; onResult takes the callback back and
 * dispatches to it. The open call must therefore come before the launcher's answer arrives.
 */
package app.media.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import files.FileUtils
import java.io.File

/**
 * Picks a picture from the gallery or takes one with the camera through the screen's launchers
 * (BaseFragment.galleryLauncher, cameraLauncher); the answer goes to the callback given with the
 * last request.
 */
object CaptureUtils {

    interface CaptureCallback {
        fun onCaptureCancelled()
        fun onFileSelected(path: String?, mimeType: String)
        fun onFilesSelected(paths: ArrayList<String>)
        fun onSelectionCleared()
    }

    /**
     * Only one request waits at a time. A second open before the first answer replaces the
     * callback, so the first caller never hears back.
     */
    private var pending: CaptureCallback? = null

    @JvmStatic
    fun openGallery(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, callback: CaptureCallback) {
        // Stored before launching, so the answer finds it.
        pending = callback
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    @JvmStatic
    fun openCamera(launcher: ActivityResultLauncher<Intent>, fragment: Fragment, callback: CaptureCallback, isVideo: Boolean) {
        pending = callback
        launcher.launch(Intent(if (isVideo) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE))
    }

    /**
     * The answer of a gallery or camera launcher: a picked file is handed on by its path and
     * type, a camera picture that came back as a bitmap is saved in the cache folder first.
     */
    @JvmStatic
    fun onResult(context: Context, result: ActivityResult) {
        // A result with no waiting request is dropped.
        val callback = pending ?: return
        // Cleared before dispatch, so each callback is answered at most once.
        pending = null
        val data = result.data
        // A cancelled picker, or an OK with no intent, counts as cancelled.
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            callback.onCaptureCancelled()
            return
        }
        val uri = data.data
        if (uri != null) {
            callback.onFileSelected(FileUtils.getPath(context, uri), context.contentResolver.getType(uri) ?: "image/*")
            return
        }
        // With no uri, the only source left is the camera's small picture in the "data" extra, if
        // there is one.
        val bitmap = data.extras?.get("data") as? Bitmap
        if (bitmap == null) {
            callback.onCaptureCancelled()
            return
        }
        // Named by the current time in milliseconds.
        val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        // Written as JPEG at quality 90; use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        callback.onFileSelected(file.path, "image/jpeg")
    }

    /** The gallery picker for files of the given type (audio, video or image). */
    @JvmStatic
    fun openGallery(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, callback: CaptureCallback, mimeType: String) {
        pending = callback
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType(mimeType))
    }
}
