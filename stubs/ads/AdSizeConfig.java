// Stand-in: the ads SDK's ad size (internal, no served package holds it) that ads/BannerAdListener
// resolves to pixels: width and height in dp.
package ads;

public final class AdSizeConfig {
    public final int width;
    public final int height;

    public AdSizeConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
