// Stand-in for the ad SDK's runtime under the name that androidx/lifecycle/f0_2 imports (internal, no served
// package holds it): its exception reporter, which writes to the platform log.
package yf;

import android.util.Log;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
