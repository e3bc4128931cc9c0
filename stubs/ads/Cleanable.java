// Stand-in for an ad SDK interface (internal; no served package holds it) that app/overlay/internal/OverlayTask
// implements; no member of it is called.
package ads;

public interface Cleanable {
}
