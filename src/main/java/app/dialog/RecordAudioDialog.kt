/*
 * Shows a card that plays the audio file at recordPath through an ExoPlayer and switches its
 * controls between a playing layout and a paused layout with a running chronometer. onViewCreated
 * builds the player only when none exists, binds it to the PlayerView and adds a listener that
 * loops playback; onDestroy releases it. recordPath must be set before btnRecordPlay is tapped,
 * because each tap loads the media item from it. Cancel and the apply button both just dismiss,
 * and an "instant" argument only relabels the apply button.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewbinding.ViewBinding
import app.binding.RecordAudioBinding
import app.media.BaseDialogFragment
import com.google.android.exoplayer2.SimpleExoPlayer.Builder as ExoPlayerBuilder
import com.app.clivi.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class RecordAudioDialog : BaseDialogFragment<ViewBinding>() {

    interface RecordAudioListener {
        fun onRecorded(path: String)
    }

    var recordListener: RecordAudioListener? = null
    @JvmField
    var recordPath: String = ""
    /**
     * Built lazily in onViewCreated and set back to null in onDestroy after release, so the
     * player?. calls in the click handlers do nothing once the fragment is destroyed.
     */
    var player: ExoPlayer? = null
    var pendingText: String = ""

    /** Java callers set the path through the field and through this setter. */
    fun setRecordPath(path: String) {
        recordPath = path
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflating through a clone themed with BELSAVOTheme makes the layout resolve that theme's
        // attributes whatever theme the host context carries.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.BELSAVOTheme))
        // The root of the layout must be a MaterialCardView, which is cast when the binding is
        // built.
        val view = themedInflater.inflate(R.layout.dialog_record_audio, container, false)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnApplySuperComment = view.findViewById<MaterialButton>(R.id.btnApplySuperComment)
            ?: missingView(R.id.btnApplySuperComment)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
            ?: missingView(R.id.btnCancel)
        val btnPause = view.findViewById<AppCompatImageButton>(R.id.btnPause)
            ?: missingView(R.id.btnPause)
        val btnPlay = view.findViewById<AppCompatImageButton>(R.id.btnPlay)
            ?: missingView(R.id.btnPlay)
        val btnRecordPause = view.findViewById<AppCompatImageButton>(R.id.btnRecordPause)
            ?: missingView(R.id.btnRecordPause)
        val btnRecordPlay = view.findViewById<AppCompatImageButton>(R.id.btnRecordPlay)
            ?: missingView(R.id.btnRecordPlay)
        // cardRecord must exist in the layout even though the binding does not keep it.
        view.findViewById<MaterialCardView>(R.id.cardRecord)
            ?: missingView(R.id.cardRecord)
        val cronoTimer = view.findViewById<Chronometer>(R.id.cronoTimer)
            ?: missingView(R.id.cronoTimer)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
            ?: missingView(R.id.progressBar)
        val pvInstant = view.findViewById<PlayerView>(R.id.pvInstant)
            ?: missingView(R.id.pvInstant)
        val tvNewRecording = view.findViewById<MaterialTextView>(R.id.tvNewRecording)
            ?: missingView(R.id.tvNewRecording)
        val tvRecording = view.findViewById<MaterialTextView>(R.id.tvRecording)
            ?: missingView(R.id.tvRecording)
        val tvRecordingTime = view.findViewById<MaterialTextView>(R.id.tvRecordingTime)
            ?: missingView(R.id.tvRecordingTime)

        return RecordAudioBinding(
            view as MaterialCardView,
            btnApplySuperComment,
            btnCancel,
            btnPause,
            btnPlay,
            btnRecordPause,
            btnRecordPlay,
            cronoTimer,
            progressBar,
            pvInstant,
            tvNewRecording,
            tvRecording,
            tvRecordingTime
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.CustomDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The same sizing as the alert dialog: 90 percent of the display width, so a 1440 px
            // display gives 1296 px, with a wrapped height.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            it.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding as RecordAudioBinding

        // Inicializar ExoPlayer con contexto
        if (player == null) player = ExoPlayerBuilder(requireContext()).build()
        binding.pvInstant.player = player

        arguments?.let { args ->
            if (args.getBoolean("instant")) {
                binding.btnApplySuperComment.text = getString(R.string.button_submit)
            }
        }

        // Each tick copies the chronometer's current text into tvRecordingTime.
        binding.cronoTimer.onChronometerTickListener = Chronometer.OnChronometerTickListener { cro ->
            binding.tvRecordingTime.text = cro.text
        }

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    // At the end of playback the player seeks to 0 and keeps playWhenReady set, so
                    // the file loops until pause is tapped.
                    Player.STATE_ENDED -> {
                        player?.seekTo(0)
                        player?.playWhenReady = true
                    }
                }
            }
        })

        // Plays from the start. The media item is rebuilt from recordPath and prepared on every
        // tap, which discards any earlier position, and the chronometer is stopped and hidden. Of
        // the four controls, only the pause button stays visible.
        binding.btnRecordPlay.setOnClickListener {
            binding.btnPause.visibility = View.VISIBLE
            binding.btnPlay.visibility = View.GONE
            binding.btnRecordPause.visibility = View.GONE
            binding.btnRecordPlay.visibility = View.GONE
            binding.cronoTimer.visibility = View.GONE
            binding.cronoTimer.stop()

            player?.run {
                val mediaItem = MediaItem.fromUri(recordPath)
                setMediaItem(mediaItem)
                prepare()
                play()
            }
        }

        // Leaves the player untouched and switches to the paused layout, where only btnPlay is
        // visible. It also shows the re-record text and starts the chronometer.
        binding.btnRecordPause.setOnClickListener {
            binding.btnPause.visibility = View.GONE
            binding.btnPlay.visibility = View.VISIBLE
            binding.btnRecordPause.visibility = View.GONE
            binding.btnRecordPlay.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvRecordingTime.visibility = View.GONE
            binding.cronoTimer.visibility = View.VISIBLE

            binding.tvRecording.text = getString(R.string.tv_re_record_desc)
            binding.cronoTimer.start()
        }

        // Resumes whatever item btnRecordPlay last loaded, from its current position, without
        // reloading it from recordPath.
        binding.btnPlay.setOnClickListener {
            binding.btnPause.visibility = View.VISIBLE
            binding.btnPlay.visibility = View.GONE
            binding.btnRecordPause.visibility = View.GONE
            binding.btnRecordPlay.visibility = View.GONE
            binding.cronoTimer.visibility = View.GONE
            binding.cronoTimer.stop()
            player?.playWhenReady = true
            player?.play()
        }

        // Toggles controls, pauses the player and restarts the chronometer.
        binding.btnPause.setOnClickListener {
            // Pausing keeps the playback position, and btnPlay resumes from there.
            player?.pause()
            binding.btnPause.visibility = View.GONE
            binding.btnPlay.visibility = View.VISIBLE
            binding.btnRecordPause.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvRecordingTime.visibility = View.GONE
            binding.cronoTimer.visibility = View.VISIBLE
            binding.tvRecording.text = getString(R.string.tv_re_record_desc)
            binding.cronoTimer.start()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnApplySuperComment.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        // Releasing frees the player's resources. Clearing the field means a later onViewCreated
        // builds a new player instead of binding the released one.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /** The post details screen's listener: a finished recording arrives as onVoiceRecorded. */
    interface OnDialogAction : RecordAudioListener {
        fun onRecordStarted()
        fun onVoiceRecorded(filePath: String?)
        fun onFileError()
        fun onPermissionDenied()

        /**
         * The default forwards onRecorded to onVoiceRecorded, so an implementer writes only the
         * four methods above and can still be assigned as recordListener.
         */
        override fun onRecorded(path: String) = onVoiceRecorded(path)
    }
}
