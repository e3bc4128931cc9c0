// Stand-in: the ads SDK's state counter (internal, no served package holds it) that ads/AdEventRelay
// updates when an ad closes.
package ads;

public final class StateCounter {
    public int value;

    public void update(int value) {
        this.value = value;
    }
}
