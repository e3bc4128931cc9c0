// Stand-in: the ads SDK's event dispatcher (internal, no served package holds it): the callback that
// ads/MiscUtils runs.
package events;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Callback {
        void invoke();
    }
}
