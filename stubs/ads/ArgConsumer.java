// Stand-in: the ads SDK's consumer (internal, no served package holds it) that ads/BannerAdListener
// gives dispatch.Refs: it tells a listener that the ad was shown.
package ads;

import dispatch.Refs;

public final class ArgConsumer implements Refs.Consumer<AdEventChain.ShownListener> {
    public final AdShownCallback callback;

    public ArgConsumer(AdShownCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(AdEventChain.ShownListener listener) {
        listener.onAdShown(callback);
    }
}
