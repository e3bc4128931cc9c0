/*
 * Declares the operations of a video playback controller. It is set up with player components,
 * given a source URI, an event sink and a listener, and then controlled through prepare, play,
 * pause, stop, reset and release. It also exposes its playing state, track chooser and playback
 * metrics.
 */
package ads;

import android.net.Uri;

public interface VideoController {
    void initialize(PlayerContext context,
                    SourceFactory mediaSourceFactory,
                    player.LoadPolicy loadControl,
                    BandwidthEstimator bandwidthMeter,
                    player.RendererProvider renderersFactory,
                    boolean bool, tracks.TrackChooser trackSelector,
                    analytics.StatsCollector analyticsCollector,
                    PlaybackMetrics playbackStats);

    void setEventSink(EventSink eventSink);

    void setListener(VideoListener listener);

    void setSource(Uri uri);

    boolean isPlaying();

    void prepare();

    void play();

    void pause();

    /**
     * Both setViewport and setDimensions take a width and a height, so callers must pick the one
     * whose meaning the implementation gives.
     */
    void setViewport(int w, int h);

    void setMuted(boolean mute);

    void setDimensions(int width, int height);

    void reset();

    /**
     * Return the same types that initialize receives for the track chooser and playback metrics.
     */
    tracks.TrackChooser getTrackSelector();

    PlaybackMetrics getPlaybackStats();

    void stop();

    void release();
}
