// Stand-in: the ads SDK's http request (internal, on its bundled volley's Request) that
// ads/RequestQueueHolder queues: method, url, body and headers; its result completes the future, its
// failure goes to the error listener.
package ads;

import com.google.android.gms.internal.ads.zzb;

import java.util.HashMap;
import java.util.Map;

public final class AdHttpRequest extends NetworkRequest<NetworkResult> {
    public final ResponseFuture<NetworkResult> future;
    public final androidx.compose.ui.platform.h2_2 errorListener;
    public final byte[] body;
    public final Map<String, String> headers;
    public final RequestTracer tracer;

    public AdHttpRequest(int method, String url, ResponseFuture<NetworkResult> future,
            androidx.compose.ui.platform.h2_2 errorListener, byte[] body, Map<String, String> headers, RequestTracer tracer) {
        this.method = method;
        this.url = url;
        this.future = future;
        this.errorListener = errorListener;
        this.body = body;
        this.headers = headers == null ? new HashMap<>() : headers;
        this.tracer = tracer;
    }

    public Map<String, String> getHeaders() throws zzb {
        return headers;
    }

    public void deliver(NetworkResult result) {
        future.set(result);
    }

    public void deliverError(Exception error) {
        errorListener.onErrorResponse(error);
    }
}
