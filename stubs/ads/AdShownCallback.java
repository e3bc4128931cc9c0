// Stand-in: the ads SDK's shown callback (internal, no served package holds it) that
// ads/BannerAdListener hands to the top listener: the ad that was shown and its manager.
package ads;

public final class AdShownCallback {
    public final LoadedBannerAd ad;
    public final BannerAdManager manager;

    public AdShownCallback(LoadedBannerAd ad, BannerAdManager manager) {
        this.ad = ad;
        this.manager = manager;
    }
}
