// Stand-in: the ads SDK's listener of an ad load (internal, no served package holds it) that
// ads/BannerAdListener implements.
package ads;

public interface AdLoadListener {
    void clearAd();

    void onAdLoaded(Object ad);
}
