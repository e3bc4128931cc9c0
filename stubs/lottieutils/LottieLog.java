// Stand-in for the animation library's logger (Lottie is not in the build): warnings go to the
// Android log.
package lottieutils;

import android.util.Log;

public final class LottieLog {
    private LottieLog() {
    }

    /**
     * Repeats every warning, while Lottie's own logger writes each distinct message once.
     */
    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
