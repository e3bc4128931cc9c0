// Stand-in: the ads SDK's chain of event listeners (internal, no served package holds it) that
// ads/BannerAdListener walks up to its top, whose listener gets the shown callback.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public class AdEventChain {
    public final AdEventChain parent;
    public final AtomicReference<ShownListener> listenerRef = new AtomicReference<>();

    public AdEventChain(AdEventChain parent) {
        this.parent = parent;
    }

    /** Told when an ad was shown. */
    public interface ShownListener {
        void onAdShown(AdShownCallback callback);
    }
}
