// Stand-in: the ads SDK's video event dispatcher (internal, no served package holds it): the listener
// that ads/ListenerNotifier hands a new video size to; it keeps the last one.
package ads;

public class VideoEventDispatcher implements VideoListener {
    public int width;
    public int fps;

    public void update(int width, int fps) {
        this.width = width;
        this.fps = fps;
    }
}
