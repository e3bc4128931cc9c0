// Stand-in for an ad SDK task (internal; no served package holds it) that app/overlay/internal/OverlayTask
// has deliver its value to the listener it was made with.
package ads;

public class ValueTask {
    public final Object value;
    private final Receiver receiver;

    public ValueTask(Object value, Receiver receiver) {
        this.value = value;
        this.receiver = receiver;
    }

    public void deliver(Object value) {
        receiver.receive(value);
    }
}
