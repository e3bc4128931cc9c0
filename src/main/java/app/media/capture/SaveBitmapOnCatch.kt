/*
 * Decodes the image behind imageUri into a bitmap on the IO dispatcher and hands it to
 * ImagePickerUtils.saveBitmap. It then cancels ImagePickerUtils' pending task and clears its
 * pending reference. The host activity comes from ImagePickerUtils.instance, and without one
 * nothing is decoded.
 */
package app.media.capture

import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBitmapOnCatch(imageUri: Uri?) {
    // Android 10 and later decode through ImageDecoder, older versions through Glide
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        withContext(Dispatchers.IO) {
            val activity = ImagePickerUtils.instance.hostActivity()
            val contentResolver = activity?.contentResolver

            val source: ImageDecoder.Source? =
                if (activity != null && contentResolver != null && imageUri != null) {
                    ImageDecoder.createSource(contentResolver, imageUri)
                } else {
                    null
                }

            if (source != null) {
                val bitmap = ImageDecoder.decodeBitmap(source)
                if (bitmap != null) {
                    ImagePickerUtils.saveBitmap(bitmap)
                }
            }
        }
    } else {
        withContext(Dispatchers.IO) {
            val activity = ImagePickerUtils.instance.hostActivity()
            if (activity != null) {
                // submit().get() blocks until Glide finishes loading, which is acceptable here
                // because this runs on Dispatchers.IO.
                val bitmap =
                    Glide.with(activity)
                        .asBitmap()
                        .load(imageUri)
                        .submit()
                        .get()
                ImagePickerUtils.saveBitmap(bitmap)
            }
        }
    }

    // Runs after both branches whether or not a bitmap was saved, but an exception thrown while
    // decoding skips it.
    ImagePickerUtils.pendingTask?.cancel()
    ImagePickerUtils.pendingRef?.clear()
    ImagePickerUtils.pendingRef = null
}
