// Stand-in: the ads SDK's log (internal, no served package holds it): warnings and traces go to the platform log.
package logging;

import android.util.Log;

public final class Logs {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void trace() {
        Log.v("Ads", "Asset request handled");
    }
}
