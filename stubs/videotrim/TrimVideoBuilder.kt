// Stand-in for the video trimmer library the app calls (not served by any registry): its builder,
// options and compression option, called members only. It does not open a trimming screen: start()
// hands the whole video back at once, as the trimmer's screen answers (request code 324, the path
// under "trimmed_video_path"), so the screens go on with the untrimmed file.
package videotrim

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class CompressOption(val frameRate: Int = 0)

class TrimVideoOptions {
    var enabled: Boolean = false
    var accurateCut: Boolean = false
    var compressOption: CompressOption? = null
    var destination: String? = null
    var hideSeekBar: Boolean = false
}

class TrimVideoBuilder(private val videoUri: String) {
    /**
     * start() never reads these options, while the trimmer applies them to the cut it makes, so
     * setting them changes nothing here.
     */
    val options = TrimVideoOptions()

    @Suppress("DEPRECATION")
    fun start(fragment: Fragment) {
        val path = Uri.parse(videoUri).path ?: videoUri
        fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(RESULT_PATH, path))
    }

    companion object {
        const val REQUEST_CODE = 324
        const val RESULT_PATH = "trimmed_video_path"
    }
}
