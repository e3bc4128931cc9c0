/*
 * Reacts to a finished recording from RecordAudioDialog by loading the file into the fragment's
 * player, starting playback and showing the clip's remove, waveform and play controls.
 */
package com.app.clivi.ui.home.createinstant

import android.view.View
import com.app.clivi.ui.widget.WaveformSeekBar
import com.google.android.exoplayer2.MediaItem
import app.dialog.RecordAudioDialog

class AudioRecordedCallback(
    private val fragment: CreateInstantFragment
) : RecordAudioDialog.RecordAudioListener {

    override fun onRecorded(path: String) {
        try {
            // Kept on the fragment so WebUrlBundleSetter can save it under "web_url".
            fragment.webUrl = path
            val mediaItem = MediaItem.fromUri(path)
            // With no player, the null-safe calls skip loading and playback.
            fragment.player?.setMediaItem(mediaItem)
            fragment.player?.play()
            CreateInstantFragment.getBinding(fragment).ivRemoveInstantAud.visibility = View.VISIBLE
            CreateInstantFragment.getBinding(fragment).ivInstantAudio.visibility = View.VISIBLE
            CreateInstantFragment.getBinding(fragment).ivInstantAudioPlay.visibility = View.VISIBLE
            (CreateInstantFragment.getBinding(fragment).ivInstantAudio as WaveformSeekBar?)
                    ?.setWaveform(CreateInstantFragment.getWaveform(fragment))
        } catch (e: Exception) {
        }
    }
}
