package playback

/** The media player's builder (ExoPlayer 2.14's SimpleExoPlayer.Builder). */
typealias ExoPlayerBuilder = com.google.android.exoplayer2.SimpleExoPlayer.Builder
