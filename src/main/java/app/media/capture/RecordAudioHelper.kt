/*
 * Records microphone audio into a temporary file in the host activity's cache and plays it back
 * with ExoPlayer. checkRecordPermission stores a weak reference to the fragment. It then either
 * starts a recorder writing to outputPath or requests RECORD_AUDIO with code 103.
 * onRequestPermissionsResult re-enters checkRecordPermission on a grant, or opens the app settings
 * when the request can no longer be shown. playRecording reads the shared outputPath, so it
 * expects a recording to have been started first. The started recorder is kept in the public
 * recorder field.
 */
package app.media.capture

import android.Manifest
import android.media.MediaRecorder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.clivi.R
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

object RecordAudioHelper {
    @JvmField
    var recorder: MediaRecorder? = null
    @JvmField
    var outputPath: String = ""
    /**
     * Weak, so this singleton does not keep a finished fragment alive; the permission callback
     * still needs it to retry or to reach the activity.
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    @JvmStatic
    fun playRecording(player: SimpleExoPlayer) {
        // The source is loaded only while the playlist is empty, so later calls resume the loaded
        // item and do not pick up a newer outputPath.
        if (player.currentTimeline.windowCount == 0) {
            val mediaItem = MediaItem.fromUri(outputPath)
            player.setMediaItem(mediaItem)
            player.prepare()
        }
        player.playWhenReady = true
    }

    /**
     * Null when the fragment has been collected or is not attached to an activity.
     */
    private fun getHostActivity(): FragmentActivity? = fragmentRef?.get()?.activity

    fun checkRecordPermission(fragment: Fragment): Boolean {
        fragmentRef = WeakReference(fragment)

        val context = getHostActivity()
        // With no reachable activity this counts as not granted, which leads to a permission
        // request.
        val hasPermission =
            context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            } ?: false

        if (hasPermission) {
            // Second precision only; createTempFile adds random characters to the prefix, so names
            // stay unique.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val prefix = "AUDIO_$timeStamp"

            // A null cacheDir makes createTempFile use the default temporary-file directory.
            outputPath =
                File.createTempFile(prefix, ".m4a", getHostActivity()?.cacheDir).absolutePath

            recorder =
                MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    // 16 kHz mono AAC.
                    setAudioSamplingRate(16000)
                    setAudioChannels(1)
                    setOutputFile(outputPath)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                    try {
                        prepare()
                    } catch (e: IOException) {
                        release()
                        // This non-local return leaves recorder unassigned, so it keeps its
                        // earlier value.
                        return false
                    }

                    start()
                }
            return true
        } else {
            fragmentRef?.get()?.let { fragment ->
                fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 103)
            }
            return false
        }
    }

    /**
     * The answer to the request above: once granted the recording starts; a refusal that may not be
     * asked again opens the app's settings, where the microphone can be allowed.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Results for other request codes belong to other callers.
        if (requestCode != 103) return
        val fragment = fragmentRef?.get() ?: return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs the whole setup again, which now passes the check and starts recording.
            checkRecordPermission(fragment)
        } else if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            val activity = getHostActivity() ?: return
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
