// Stand-in: the ads SDK's log (internal, no served package holds it): failures, errors and warnings go to the
// platform log.
package logging;

import android.util.Log;

public final class AdLog {
    public static void log(int priority) {
        Log.println(priority, "Ads", "Ad call failed");
    }

    public static void logFailure() {
        Log.e("Ads", "Failure", new Throwable());
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message) {
        Log.w("Ads", message);
    }
}
