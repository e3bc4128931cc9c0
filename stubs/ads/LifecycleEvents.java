// Stand-in: the ads SDK's ad lifecycle events (internal, no served package holds it) that ads/AdEventRelay hears.
package ads;

public interface LifecycleEvents {
    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onRequest(AdRequestParcel request);
}
