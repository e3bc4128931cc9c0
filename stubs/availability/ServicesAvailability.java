// Stand-in: the ads SDK's name for play-services-basement's GoogleApiAvailabilityLight, which answers:
// whether Play services of at least the given version is on the device (0 when it is).
package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();

    public int check(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
