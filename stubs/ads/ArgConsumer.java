// Stand-in: the ads SDK's consumer (internal, no served package holds it) that ads/BannerAdListener
// gives dispatch.Refs: it tells a listener that the ad was shown. ads/AdEventRelay reads its
// argument (a close action's counter) as arg.
package ads;

import dispatch.Refs;

public final class ArgConsumer implements Refs.Consumer<AdEventChain.ShownListener> {
    public final Object arg;

    public ArgConsumer(Object arg) {
        this.arg = arg;
    }

    @Override
    public void accept(AdEventChain.ShownListener listener) {
        listener.onAdShown((AdShownCallback) arg);
    }
}
