// Stand-in for the ad SDK's cipher round interface (internal; no served package holds it): one round over a
// cipher state, which app/events/EventRouter implements as mixBlock, app/overlay/internal/OverlayTask as process
// and androidx/lifecycle/f0_2 as transform; each name hands on to the next, so an implementer gives one.
package ads;

public interface BundleListener {
    default void mixBlock(byte[] data, byte[] outOffset) {
        process(data, outOffset);
    }

    default void process(byte[] input, byte[] output) {
        transform(input, output);
    }

    default void transform(byte[] source, byte[] target) {
        mixBlock(source, target);
    }
}
