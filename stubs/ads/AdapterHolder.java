// Stand-in for the ad SDK's holder of a mediation adapter (internal; no served package holds it) that
// app/overlay/internal/OverlayTask shows an interstitial through.
package ads;

public class AdapterHolder {
    public Object adapter;
}
