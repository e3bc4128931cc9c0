// Stand-in for an ad SDK receiver (internal; no served package holds it) that app/overlay/internal/OverlayTask
// hands its payload to.
package ads;

public interface Receiver {
    void receive(Object value);
}
