// Stand-in: the ads SDK's network tracer (internal, no served package holds it) that
// ads/RequestQueueHolder asks: off unless turned on; a traced event goes to the platform log.
package ads;

import android.util.Log;

public final class RequestTracer {
    public static volatile boolean enabled;
    public final int kind;

    public RequestTracer(int kind) {
        this.kind = kind;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public void trace(String name, NetworkRequestEvent event) {
        Log.d("RequestTracer", name + " " + event.method + " " + event.url);
    }
}
