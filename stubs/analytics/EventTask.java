// Stand-in for the measurement SDK's event task (internal; no served package holds it; the measurement
// service that records events is not rebuilt): app/events/EventRouter submits it with the router, app id and
// event parameters, and it logs the event to the platform log.
package analytics;

import android.os.Bundle;
import android.util.Log;

public final class EventTask implements Runnable {
    public final EventListener listener;
    public final String appId;
    public final Bundle bundle;

    public EventTask(EventListener listener, String appId, Bundle bundle) {
        this.listener = listener;
        this.appId = appId;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Log.d("Measurement", "Event for " + appId + ": " + bundle);
    }
}
