package app.media.capture

import android.Manifest
import android.media.MediaRecorder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.clivi.R
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.z_2
import e00.a_2
import e00.b_2
import e00.c_2
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.List

/**
 * Holds one recorder and one output path at a time. A new recording overwrites both.
 */
object RecordAudioHelper : c_2.a_2 {
    private var recorder: MediaRecorder? = null
    private var outputPath: String = ""
    private var fragmentRef: WeakReference<Fragment>? = null

    @JvmStatic
    fun playRecording(player: z_2) {
        // The media item is only set and prepared when the player's timeline is empty, so a second
        // call resumes what is already loaded.
        if (player.J0().p() == 0) {
            val mediaItem = p.c(outputPath)
            player.i(mediaItem)
            player.B0()
        }
        player.D0(true)
    }

    /**
     * Returns null once the fragment held by the weak reference has been collected.
     */
    private fun getHostActivity(): FragmentActivity? = fragmentRef?.get()?.P1()

    @a_2(103)
    fun checkRecordPermission(fragment: Fragment): Boolean {
        // Stored before the permission check so the permission callbacks can reach the same
        // fragment.
        fragmentRef = WeakReference(fragment)

        val context = getHostActivity()
        val hasPermission =
            context?.let {
                c_2.a(it, Manifest.permission.RECORD_AUDIO)
            } ?: false

        if (hasPermission) {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val prefix = "AUDIO_$timeStamp"

            // A null cacheDir makes createTempFile fall back to the system temp directory.
            outputPath =
                File.createTempFile(prefix, ".m4a", getHostActivity()?.cacheDir).absolutePath

            recorder =
                MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    // Mono at 16000 Hz.
                    setAudioSamplingRate(16000)
                    setAudioChannels(1)
                    // The output file must be set before prepare, and prepare before start.
                    setOutputFile(outputPath)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                    try {
                        prepare()
                    } catch (e: IOException) {
                    }

                    start()
                }
            return true
        } else {
            // Request code 103 matches the annotation on this method.
            fragmentRef?.get()?.let { fragment ->
                c_2.c(
                    fragment,
                    fragment.getString(R.string.rationale_record_audio),
                    103,
                    Manifest.permission.RECORD_AUDIO,
                )
            }
            return false
        }
    }

    override fun e(perms: List<String?>) {}

    override fun i(perms: ArrayList<String?>) {
        val context = getHostActivity()
        if (context != null && c_2.e(context, perms)) {
            b_2.b_3(getHostActivity()!!).a().b()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        c_2.b(
            requestCode,
            permissions,
            grantResults,
            this,
        )
    }
}
