// Stand-in: the ads SDK's log (internal, no served package holds it): a failed conversion goes to the
// platform log as a warning.
package logging;

import android.util.Log;

public final class ErrorLog {
    public static void warn() {
        Log.w("Ads", "Failed to convert an event to json", new Throwable());
    }
}
