// Stand-in for the ad SDK's cipher round interface (internal; no served package holds it): one round over a
// cipher state, which app/events/EventRouter implements as mixBlock and app/overlay/internal/OverlayTask as
// process; each name hands on to the other, so an implementer gives one.
package ads;

public interface BundleListener {
    default void mixBlock(byte[] data, byte[] outOffset) {
        process(data, outOffset);
    }

    default void process(byte[] input, byte[] output) {
        mixBlock(input, output);
    }
}
