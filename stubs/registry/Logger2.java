// Stand-in for the ad SDK's runtime registry under the name app/overlay/internal/OverlayTask imports (internal,
// no served package holds it): its overlay launcher, which hands on to play-services-ads' own launcher.
package registry;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    public final OverlayLauncher overlayLauncher = new OverlayLauncher();

    public static final class OverlayLauncher {
        public void launchAdOverlay(Context context, AdOverlayInfoParcel info, boolean newTask) {
            zzl.zza(context, info, newTask);
        }
    }
}
