// Stand-in: the ads SDK's banner ad manager (internal; an ad service is not rebuilt) whose container
// ads/BannerAdListener fills: its context, container, current ad, overlay count and event chain.
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerAdManager {
    public final Context context;
    public final RelativeLayout container;
    public final OverlayCount tracker = new OverlayCount();
    public final AdEventChain eventChain;
    public LoadedBannerAd currentAd;

    public BannerAdManager(Context context, AdEventChain eventChain) {
        this.context = context;
        this.container = new RelativeLayout(context);
        this.eventChain = eventChain;
    }

    /** How many overlays were shown. */
    public static final class OverlayCount {
        public int count;
    }
}
