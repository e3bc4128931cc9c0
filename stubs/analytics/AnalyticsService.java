// Stand-in for the measurement SDK's service (internal; no served package holds it; a measurement service is
// not rebuilt): its logger and the executor that app/events/EventRouter hands event tasks to.
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnalyticsService {
    public ServiceLogger logger;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ExecutorService getExecutor() {
        return executor;
    }
}
