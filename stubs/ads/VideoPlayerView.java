// Stand-in: the ads SDK's video player view (internal, no served package holds it) whose listener
// ads/ListenerNotifier notifies.
package ads;

public class VideoPlayerView {
    public VideoListener listener;
}
