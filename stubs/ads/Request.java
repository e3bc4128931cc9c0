// Stand-in: the ads SDK's request to its Play service (internal; an ad service is not rebuilt) that
// ads/MiscUtils waits on: it keeps its values, its start time and the queue that a response would come
// on, and logs its events; no service answers here, so the queue stays empty.
package ads;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

public final class Request {
    public final LinkedBlockingQueue<Response> responses = new LinkedBlockingQueue<>();
    public final long startTime = System.currentTimeMillis();
    public final Context context;
    public final int kind;
    public final String url;
    public final String method;
    public final NetworkPolicy policy;

    public Request(Context context, int kind, String url, String method, NetworkPolicy policy) {
        this.context = context;
        this.kind = kind;
        this.url = url;
        this.method = method;
        this.policy = policy;
    }

    public void logEvent(int event, long since, Exception error) {
        Log.d("Request", "event " + event + " after " + (System.currentTimeMillis() - since) + " ms", error);
    }
}
