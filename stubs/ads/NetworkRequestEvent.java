// Stand-in: the ads SDK's traced network request (internal, no served package holds it) that
// ads/RequestQueueHolder hands its tracer: url, method, headers and body.
package ads;

import java.util.Map;

public final class NetworkRequestEvent {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;

    public NetworkRequestEvent(String url, String method, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
