// Stand-in for an ad SDK state hook (internal; no served package holds it) that
// app/overlay/internal/OverlayTask implements.
package handlers;

public interface Hook {
    void onStateChanged(boolean state);
}
