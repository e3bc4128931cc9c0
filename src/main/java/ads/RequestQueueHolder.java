/*
 * Builds one process-wide HTTP request queue, created lazily on first construction, and offers a
 * static helper that adds requests to it. A flag chooses between a context-aware network caching
 * in a folder under the app cache directory and a default network whose cache directory comes from
 * a supplier. sendRequest uses the static queue directly, so a RequestQueueHolder must be
 * constructed first; until then requestQueue is null.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzb;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import logging.AdLog;

public final class RequestQueueHolder {
    public static HttpRequestQueue requestQueue;
    public static final Object LOCK = new Object();

    public RequestQueueHolder(Context context) {
        // Prefers the application context, because the network built below keeps a reference to
        // the context in a static queue.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // The lock plus the null check ensure the queue is created once, even when several holders
        // are built concurrently; later constructions change nothing.
        synchronized (LOCK) {
            if (requestQueue == null) {
                AdFlags.initialize(context);
                boolean useContextNetwork = AdClient.instance.flags.get(AdFlags.contextNetworkFlag).booleanValue();
                if (useContextNetwork) {
                    ContextAwareNetwork network = new ContextAwareNetwork(context, new ConnectionStack());
                    File cacheDir = new File(context.getCacheDir(), "admob_volley");
                    HttpRequestQueue queue = new HttpRequestQueue(new FileCache(cacheDir), network);
                    queue.start();
                    requestQueue = queue;
                } else {
                    DefaultNetwork defaultNetwork = new DefaultNetwork(new ConnectionStack());
                    Context applicationContext = context.getApplicationContext();
                    storage.CacheDirSupplier cacheDirSupplier = new storage.CacheDirSupplier(applicationContext);
                    HttpRequestQueue queue2 = new HttpRequestQueue(new FileCache(cacheDirSupplier), defaultNetwork);
                    queue2.start();
                    requestQueue = queue2;
                }
            }
        }
    }

    /**
     * Returns a future that the listener built with it completes; when tracing is enabled, the
     * request's headers and body are recorded before the request is queued.
     */
    public static ResponseFuture sendRequest(int method, final String url, HashMap headers, byte[] body) {
        ResponseFuture future = new ResponseFuture<>();
        androidx.compose.ui.platform.h2_2 listener = new androidx.compose.ui.platform.h2_2(url, future);
        RequestTracer tracer = new RequestTracer(0);
        AdHttpRequest request = new AdHttpRequest(method, url, future, listener, body, headers, tracer);
        if (RequestTracer.isEnabled()) {
            try {
                Map<String, String> requestHeaders = request.getHeaders();
                if (body == null) {
                    body = null;
                }
                if (RequestTracer.isEnabled()) {
                    tracer.trace("onNetworkRequest", new NetworkRequestEvent(url, "GET", requestHeaders, body));
                }

            } catch (zzb e) {
                AdLog.warning(e.getMessage());
            }
        }
        requestQueue.add(request);
        return future;
    }
}
