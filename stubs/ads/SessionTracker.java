// Stand-in for the ad SDK's load session tracker (internal; no served package holds it): it notes when
// app/overlay/internal/OverlayTask starts a session.
package ads;

import android.os.SystemClock;

public class SessionTracker {
    public long startedAt = -1;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
