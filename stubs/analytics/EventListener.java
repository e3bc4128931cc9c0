// Stand-in for the measurement SDK's event listener (internal; no served package holds it) that
// app/events/EventRouter implements.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String appId, String name, Bundle bundle);
}
