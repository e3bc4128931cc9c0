// Stand-in for the ad SDK's holder of a load session (internal; no served package holds it) that
// app/overlay/internal/OverlayTask reads the session from.
package ads;

public class SessionHolder {
    public Object session;
}
