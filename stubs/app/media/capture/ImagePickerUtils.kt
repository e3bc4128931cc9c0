// Stand-in: the image picker library's shared state (the library is not served) that
// app/media/capture/SaveBitmapOnCatch reads: the activity that hosts the picker, the pending save
// task with its reference, and saving the decoded bitmap. Called members only.
package app.media.capture

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job
import java.io.File
import java.lang.ref.WeakReference

object ImagePickerUtils {
    /** The picker's host. */
    val instance = Host()
    var pendingTask: Job? = null
    var pendingRef: WeakReference<*>? = null

    /** The last bitmap saved, as a JPEG file in the host's cache folder. */
    var savedFile: File? = null

    class Host {
        var activity: WeakReference<FragmentActivity>? = null
        fun hostActivity(): FragmentActivity? = activity?.get()
    }

    fun saveBitmap(bitmap: Bitmap) {
        val dir = instance.hostActivity()?.cacheDir ?: return
        val file = File(dir, "picked_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        savedFile = file
    }
}
