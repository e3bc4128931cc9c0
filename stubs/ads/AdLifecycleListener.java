// Stand-in: the ads SDK's listener of a full-screen ad (internal, no served package holds it) that
// ads/AdEventListener implements.
package ads;

public interface AdLifecycleListener {
    void onAdOpened();

    void onAdLoaded(LoadedAd loadedAd);

    void onAdClosed();
}
