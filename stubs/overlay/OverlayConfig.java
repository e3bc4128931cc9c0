// Stand-in: the ads SDK's overlay dimensions (internal, no served package holds it) that
// ads/BannerAdListener sets: the button's size and margins in dp.
package overlay;

public final class OverlayConfig {
    public int size;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
}
