/*
 * Turns ad lifecycle callbacks into events posted to the host. Open and close post fixed events. A
 * load posts a reward event that carries the ad unit and request ids copied from the response at
 * construction.
 */
package ads;

import callbacks.CloseEvents;
import events.OpenEvents;

/** Forwards ad lifecycle events to the host. */
public final class AdEventListener implements AdLifecycleListener {
    public final AdHost host;
    public final LoadedAd loadedAd;
    public final String adUnitId;
    public final String requestId;

    public AdEventListener(AdHost host, AdResponse response) {
        this.host = host;
        this.loadedAd = response.loadedAd;
        this.adUnitId = response.adUnitId;
        this.requestId = response.requestId;
    }

    @Override
    public final void onAdOpened() {
        host.post(OpenEvents.OPENED);
    }

    @Override
    public final void onAdLoaded(LoadedAd loadedAd) {
        // The ad taken from the response wins over the one passed in. If both are null, the reward
        // has an empty name and amount 1.
        LoadedAd ad = (this.loadedAd != null) ? this.loadedAd : loadedAd;
        String rewardName = (ad != null) ? ad.name : "";
        int rewardAmount = (ad != null) ? ad.amount : 1;
        AdReward adReward = new AdReward(rewardName, rewardAmount);
        host.post(new RewardEvent(adReward, adUnitId, requestId));
    }

    @Override
    public final void onAdClosed() {
        host.post(CloseEvents.CLOSED);
    }
}
