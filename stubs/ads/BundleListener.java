// Stand-in for the ad SDK's cipher round interface (internal; no served package holds it): one round over a
// cipher state, as app/events/EventRouter implements it.
package ads;

public interface BundleListener {
    void mixBlock(byte[] data, byte[] outOffset);
}
