// Stand-in for an ad SDK listener (internal; no served package holds it) that app/overlay/internal/OverlayTask
// tells of a state change.
package ads;

public interface ChangeListener {
    void onChanged();
}
