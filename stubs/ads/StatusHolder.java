// Stand-in for the ad SDK's holder of a status (internal; no served package holds it) that
// app/overlay/internal/OverlayTask sets to 1 or -1.
package ads;

import java.util.concurrent.atomic.AtomicInteger;

public class StatusHolder {
    public final Object status = new AtomicInteger();
}
