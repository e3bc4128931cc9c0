// Stand-in for the ad SDK's log (internal; no served package holds it): app/events/EventRouter logs a
// failure report at a priority alone, which goes to the platform log.
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(int priority) {
        Log.println(priority, "Ads", "Failure reported");
    }
}
