// Stand-in: the image picker library's shared state (the library is not served) that
// app/media/capture/SaveBitmapOnCatch reads: the activity that hosts the picker, the pending save
// task with its reference, and saving the decoded bitmap; app/media/capture/SaveFileTask resets it and
// clears the list layout that shows the picked items. Called members only.
package app.media.capture

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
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

    /** The layout that lists the picked items, when one is shown. */
    var layout: ApiViewStateConstraintLayout? = null

    /** Drops the picked state: the pending save task and its reference, and the saved file. */
    fun reset() {
        pendingTask?.cancel()
        pendingTask = null
        pendingRef?.clear()
        pendingRef = null
        savedFile = null
    }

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
