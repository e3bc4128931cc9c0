// Stand-in for the ad SDK's holder of a change listener (internal; no served package holds it) that
// app/overlay/internal/OverlayTask tells of a state change.
package mediation;

import ads.ChangeListener;

public class ListenerHost {
    public ChangeListener listener;
}
