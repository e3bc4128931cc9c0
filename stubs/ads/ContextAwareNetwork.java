// Stand-in: the ads SDK's network that keeps the app's context (internal, on its bundled volley's
// BasicNetwork) that ads/RequestQueueHolder builds: a request goes to its http stack.
package ads;

import android.content.Context;

public final class ContextAwareNetwork extends HttpNetwork {
    public final Context context;

    public ContextAwareNetwork(Context context, RequestStack stack) {
        super(stack);
        this.context = context;
    }
}
