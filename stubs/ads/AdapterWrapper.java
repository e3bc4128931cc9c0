// Stand-in for the ad SDK's mediation adapter wrapper (internal): it holds the served mediation adapter
// interface (IMediationAdapter, zzalp in play-services-ads 19.0.1) that app/overlay/internal/OverlayTask calls.
package ads;

import com.google.android.gms.internal.ads.zzalp;

public class AdapterWrapper {
    public final zzalp adapter;

    public AdapterWrapper(zzalp adapter) {
        this.adapter = adapter;
    }
}
