// Stand-in for the ad SDK's shared executors (internal; no served package holds it): the shared background
// executor that app/overlay/internal/OverlayTask runs a session's completion listener on.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor sharedExecutor = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
