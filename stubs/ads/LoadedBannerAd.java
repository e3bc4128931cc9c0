// Stand-in: the ads SDK's loaded banner ad (internal; an ad service is not rebuilt) that
// ads/BannerAdListener puts into its container: its view, renderer, overlay settings and configuration.
package ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoadedBannerAd {
    public final View adView;
    public final AdRenderer renderer;
    public final SizeConfiguration adConfig = new SizeConfiguration();
    public boolean alwaysShowOverlay;
    public boolean keepOverlayVisible;
    public boolean shown;
    public boolean destroyed;

    public LoadedBannerAd(View adView, AdRenderer renderer) {
        this.adView = adView;
        this.renderer = renderer;
    }

    public void destroy() {
        destroyed = true;
    }

    public void notifyShown() {
        shown = true;
    }

    /** The sizes the ad was configured for. */
    public static final class SizeConfiguration {
        public final List<AdSizeConfig> sizes = new ArrayList<>();
    }
}
