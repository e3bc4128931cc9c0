/*
 * Holds an interstitial ad's context, listeners, ad unit and loading flags, together with a
 * callback relay.
 */
package ads;

import android.content.Context;

public final class InterstitialAdController {
    public final Context context;
    public events.AppEventHandler appEventListener;
    public callbacks.AdStateListener adListener;
    public AdRequester adRequester;
    public boolean isLoading;
    public boolean isShown;
    public String adUnitId;
    public events.AdEventHandler adEventListener;
    public AdUnitConfig adUnit;
    public final CallbackRelay lock = new CallbackRelay();

    public InterstitialAdController(Context context) {
        this.context = context;
    }

    /**
     * Checks adUnit rather than adUnitId, so setting only the ID string does not pass. For
     * example, "show" yields "The ad unit ID must be set on InterstitialAd before show is called."
     */
    public final void requireAdUnitId(String methodName) {
        if (this.adUnit == null) {
            throw new IllegalStateException(text.StringConcat.concat(methodName.length() + 63,
                    "The ad unit ID must be set on InterstitialAd before ", methodName, " is called."));
        }
    }
}
