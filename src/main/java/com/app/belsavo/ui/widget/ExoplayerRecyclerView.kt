/*
 * Plays media inline in list rows, using one player and one PlayerView that the list owns and
 * moves between rows. Audio comment rows go through bindVideo and news rows through
 * bindVideoWithControls. Each one first tears down the active row (detachVideoView, then
 * resetProgress), then records the new row's views in the nullable fields and gives its media item
 * to the player. The reset methods use those fields to restore that row's idle look. The flags
 * videoAttached and timerRunning gate the two reset paths.
 */
package com.app.clivi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.imageview.ShapeableImageView
import app.comments.CommentsAdapter.CommentHolder
import app.dialog.MultiClickListener
import com.google.android.exoplayer2.SimpleExoPlayer.Builder as ExoPlayerBuilder
import app.team.adapters.NewsListAdapter.NewsViewHolder
import app.binding.VideoItemBinding
import app.binding.ListItemCommentBinding
import app.player.PlayerStateListener
import app.player.RoundedOutlineProvider
import app.player.VideoTouchListener
import app.player.WaveformProgressTimer

class ExoplayerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    companion object{
        const val DEFAULT_INDEX=0
    }

    var player: SimpleExoPlayer? = null
    lateinit var videoSurfaceView: PlayerView
    var videoAttached = false
    var progressTimer: WaveformProgressTimer? = null

    var thumbnailImage: AppCompatImageView? = null
    var waveformSeekBar: WaveformSeekBar? = null
    var posterImage: AppCompatImageView? = null
    var timerRunning = false

    var coverImage: ShapeableImageView? = null
    var pauseButton: AppCompatImageView? = null
    var containerLayout: FrameLayout? = null
    var progressBar: ProgressBar? = null
    var surfaceVisible = false
    var playing = false
    var controlsView: View? = null
    var avatarImage: AppCompatImageView? = null


    /**
     * The surface is built before the player so that the player's apply block can attach itself to
     * it, with PlayerView's own controls turned off.
     */
    init {
        videoSurfaceView = PlayerView(context, null).apply {
            outlineProvider = RoundedOutlineProvider()
            clipToOutline = true
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        player = ExoPlayerBuilder(context).build().apply {
            videoSurfaceView.useController = false
            videoSurfaceView.player = this
            repeatMode = Player.REPEAT_MODE_OFF
            addListener(PlayerStateListener(this@ExoplayerRecyclerView))
        }
    }

    /**
     * Flips between play and pause only when the row's media item is the one loaded; a tap on any
     * other row leaves playback alone.
     */
    fun togglePlayback(holder: CommentHolder) {
        if (holder.player == player?.currentMediaItem) {
            player?.let {
                val playWhenReady = it.playWhenReady
                it.playWhenReady = !playWhenReady
            }
        }
    }

    fun bindVideo(holder: CommentHolder) {
        // If the same item is loaded and ready but paused, it resumes and a fresh progress timer
        // starts, and the row's views stay as they are; in every other case the row is rebound
        // from scratch.
        if (holder.player == player?.currentMediaItem && player?.playbackState == Player.STATE_READY) {
            if (player?.playWhenReady == false) {
                player?.playWhenReady = true
                progressTimer = WaveformProgressTimer(player?.duration ?: 0L, this@ExoplayerRecyclerView).also { it.start() }
                return
            }
        }
        // Teardown runs first: hide the previous spinner, pull the surface out of the previous
        // row, then clear the audio progress.
        progressBar?.visibility = View.GONE
        detachVideoView()
        resetProgress()
        if (!::videoSurfaceView.isInitialized) return
        playing = true

        // These fields now point at the new row's views, which resetProgress acts on later.
        posterImage = holder.binding?.ivPoster
        thumbnailImage = holder.binding?.ivThumbnail
        waveformSeekBar = holder.binding?.waveformSeekBar
        controlsView = holder.itemView

        videoSurfaceView.player = player
        holder.player?.let {
            player?.setMediaItem(it)
            player?.prepare()
            player?.playWhenReady = true
        }
    }

    fun bindVideoWithControls(holder: NewsViewHolder) {
        // Unlike bindVideo, resuming a paused news item starts no progress timer.
        if (holder.player == player?.currentMediaItem && player?.playbackState == Player.STATE_READY) {
            if (player?.playWhenReady == false) {
                player?.playWhenReady = true
                return
            }
        }
        progressBar?.visibility = View.GONE
        detachVideoView()
        resetProgress()
        if (!::videoSurfaceView.isInitialized) return
        surfaceVisible = true

        coverImage = holder.binding?.ivCover
        progressBar = holder.binding?.progressBar
        avatarImage = holder.binding?.ivAvatar
        // A new pause button is made on each full bind; detachVideoView removes the old one only
        // if it sits in the same parent as the surface.
        pauseButton = AppCompatImageView(context, null).apply {
            setImageResource(R.drawable.ic_pause)
            setBackgroundResource(R.drawable.bg_play)
            val pad = context.resources.getDimension(R.dimen._20sdp).toInt()
            setPadding(pad, pad, pad, pad)
        }

        controlsView = holder.itemView
        containerLayout = holder.binding?.flContainer

        videoSurfaceView.player = player
        holder.player?.let {
            player?.setMediaItem(it)
            player?.prepare()
            player?.playWhenReady = true
        }

        videoSurfaceView.setOnTouchListener(VideoTouchListener(this@ExoplayerRecyclerView))
        pauseButton?.setOnClickListener(MultiClickListener(3, this@ExoplayerRecyclerView))
    }

    fun resetProgress() {
        // Does nothing unless timerRunning is true; otherwise it stops the timer and the player
        // and returns the audio row to its play mark with an empty bar.
        if (timerRunning) {
            progressTimer?.cancel()
            player?.stop()
            waveformSeekBar?.setProgressInPercentage(0f)
            timerRunning = false
            playing = false
            posterImage?.visibility = View.VISIBLE
            thumbnailImage?.visibility = View.GONE
        }
    }

    fun resetPlayer() {
        detachVideoView()
        resetProgress()
    }

    fun detachVideoView() {
        if (videoAttached) {
            player?.stop()
            val parent = videoSurfaceView.parent as ViewGroup?
            val index = parent?.indexOfChild(videoSurfaceView) ?: -1
            // videoAttached is cleared only when the surface was found in a parent; if it had
            // none, the flag stays true and the view restores below still run.
            if (index >= 0) {
                parent?.removeViewAt(index)
                videoAttached = false
            }

            pauseButton?.let { btn ->
                val idx = parent?.indexOfChild(btn) ?: -1
                if (idx >= 0) parent?.removeViewAt(idx)
            }

            // Returns the news row to its idle look: cover and play mark shown, and surface,
            // spinner and pause button hidden.
            progressBar?.visibility = View.GONE
            videoSurfaceView.visibility = View.GONE
            coverImage?.visibility = View.VISIBLE
            avatarImage?.visibility = View.VISIBLE
            pauseButton?.visibility = View.GONE
            surfaceVisible = false
        }
    }

}

/* The news row's views under the names this list gives them: its cover, spinner, play mark and frame. */
private val VideoItemBinding.ivCover get() = ivVideoThumbnail
private val VideoItemBinding.progressBar get() = pbNews
private val VideoItemBinding.ivAvatar get() = ivPlayVideo
private val VideoItemBinding.flContainer get() = flVideoContainer

/* The audio comment's views under the names this list gives them: its play and pause marks and its bar. */
private val ListItemCommentBinding.ivPoster get() = ivPlayAudio
private val ListItemCommentBinding.ivThumbnail get() = ivPauseAudio
/**
 * Because these aliases are private to this file, only the reads in the two bind methods use them;
 * a binding member with the same name would take precedence over the extension.
 */
private val ListItemCommentBinding.waveformSeekBar get() = ivAudio
