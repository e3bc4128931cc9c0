// Stand-in for the ad SDK's load session (internal; no served package holds it): the state, lock, data,
// tracker and shared result that app/overlay/internal/OverlayTask reads and moves on.
package ads;

public class LoadSession {
    public final Object lock = new Object();
    public int state = 1;
    public boolean started;
    public String data;
    public final SessionTracker tracker;
    public final AsyncResult result;

    public LoadSession(SessionTracker tracker, AsyncResult result) {
        this.tracker = tracker;
        this.result = result;
    }
}
