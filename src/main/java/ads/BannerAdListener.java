/*
 * Installs a loaded banner into a BannerAdManager. The previous ad is destroyed and the
 * container's views are replaced with the new ad view. An overlay view may be added, and the new
 * ad's renderer is attached. The container's minimum size comes from the first configured ad size.
 * Finally the root of the manager's event chain is handed a shown callback before the ad is
 * notified it was shown. clearAd only drops the manager's reference and does not destroy the ad.
 */
package ads;

import android.widget.RelativeLayout;

import java.util.Collections;

public final class BannerAdListener implements AdLoadListener {
    public final BannerAdManager ad;

    public BannerAdListener(BannerAdManager ad) {
        this.ad = ad;
    }

    @Override
    public final void clearAd() {
        ad.currentAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        final LoadedBannerAd loadedAd = (LoadedBannerAd) obj;
        // The old ad is destroyed before being replaced, so its resources are released even though
        // its view is removed next.
        if (ad.currentAd != null) {
            ad.currentAd.destroy();
        }
        BannerAdManager ad2 = ad;
        ad2.currentAd = loadedAd;
        // Clears the previous ad view and any overlay added on an earlier load.
        ad2.container.removeAllViews();
        ad.container.addView(loadedAd.adView, runtime.Logger2.instance.layouts.fullLayoutParams());
        // The overlay is added unless the ad does not force it and the show limit is reached.
        if (loadedAd.alwaysShowOverlay || ad.tracker.count < AdsRuntime.instance.flags.get(Flags.OVERLAY_SHOW_LIMIT).intValue()) {
            BannerAdManager ad4 = ad;
            AdRenderer renderer = loadedAd.renderer;
            boolean flag = true;
            boolean rightAligned = renderer != null && renderer.layoutOptions() != null && loadedAd.renderer.layoutOptions().isRightAligned();
            int intValue = AdsRuntime.instance.flags.get(Flags.OVERLAY_PADDING).intValue();
            overlay.OverlayConfig dimensionsLayout = new overlay.OverlayConfig();
            dimensionsLayout.size = 50;
            // Padding goes on the side facing the ad: with padding 8 and a right-aligned layout,
            // the margins are left 8 and right 0; otherwise they are left 0 and right 8.
            dimensionsLayout.marginLeft = rightAligned ? intValue : 0;
            dimensionsLayout.marginRight = rightAligned ? 0 : intValue;
            dimensionsLayout.marginTop = intValue;
            overlay.OverlayView ctaLayout = new overlay.OverlayView(ad4.context, dimensionsLayout, ad4);
            // -2 is WRAP_CONTENT. Rule 10 pins the overlay to the parent's top edge; rule 11 or 9
            // then pins it to the right or left edge.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(10);
            AdRenderer renderer2 = loadedAd.renderer;
            if (renderer2 == null || renderer2.layoutOptions() == null || !loadedAd.renderer.layoutOptions().isRightAligned()) {
                flag = false;
            }
            params.addRule(flag ? 11 : 9);
            AdRenderer renderer3 = loadedAd.renderer;
            // The overlay button is hidden (GONE, 8) only when a renderer exists, the renderer
            // hides the overlay, and the ad does not ask to keep it visible.
            flag = renderer3 != null && renderer3.hidesOverlay() && !loadedAd.keepOverlayVisible;
            if (flag) {
                ctaLayout.button.setVisibility(8);
            } else {
                ctaLayout.button.setVisibility(0);
            }
            ad.container.addView(ctaLayout, params);
        }
        BannerAdManager ad5 = ad;
        AdRenderer renderer4 = loadedAd.renderer;
        if (renderer4 != null) {
            renderer4.attach(ad5);
        }
        // Only the first entry of sizes is used; an empty list would throw
        // IndexOutOfBoundsException. The size is resolved separately for height and width.
        ad.container.setMinimumHeight(sizing.AdSizes.resolve(ad.context, Collections.singletonList((AdSizeConfig) loadedAd.adConfig.sizes.get(0))).heightPixels);
        ad.container.setMinimumWidth(sizing.AdSizes.resolve(ad.context, Collections.singletonList((AdSizeConfig) loadedAd.adConfig.sizes.get(0))).widthPixels);
        AdEventChain chain = ad.eventChain;
        AdShownCallback impressionListener = new AdShownCallback(loadedAd, ad);
        // Climbs to the chain's topmost element so the shown callback goes to the root's listener
        // reference.
        while (chain.parent != null) {
            chain = chain.parent;
        }
        dispatch.Refs.ifPresent(chain.listenerRef, new ArgConsumer(impressionListener));
        // The ad is told it was shown only after the shown callback has been dispatched.
        loadedAd.notifyShown();
    }
}
