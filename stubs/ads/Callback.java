// Stand-in: the ads SDK's request callback (internal, no served package holds it) that
// ads/ResultCallable builds: it holds the request's values, and the data that app/overlay/internal/OverlayTask
// stores on a load session.
package ads;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

public final class Callback {
    public final Bundle bundle;
    public final AdRequestParams requestParams;
    public final String adFormat;
    public final String adSize;
    public final String adUnit;
    public final ApplicationInfo appInfo;
    public final Object deviceInfo;
    public final Bundle settings;
    public final Bundle extras;
    public final Object first;
    public final Object second;
    public String data;

    public Callback(Bundle bundle, AdRequestParams requestParams, String adFormat, String adSize, String adUnit,
            ApplicationInfo appInfo, Object deviceInfo, Bundle settings, Bundle extras, Object first, Object second) {
        this.bundle = bundle;
        this.requestParams = requestParams;
        this.adFormat = adFormat;
        this.adSize = adSize;
        this.adUnit = adUnit;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.extras = extras;
        this.first = first;
        this.second = second;
    }
}
