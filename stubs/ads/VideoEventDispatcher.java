// Stand-in: the ads SDK's video event dispatcher (internal, no served package holds it): the listener
// that ads/ListenerNotifier hands a new video size to and ads/DeferredTask a pause; it keeps the last
// size and event, and whether the video plays.
package ads;

public class VideoEventDispatcher implements VideoListener {
    public int width;
    public int fps;
    public String lastEvent;
    public boolean playing;

    public void update(int width, int fps) {
        this.width = width;
        this.fps = fps;
    }

    public void dispatchEvent(String event) {
        this.lastEvent = event;
    }

    public void reset() {
        this.width = 0;
        this.fps = 0;
    }
}
