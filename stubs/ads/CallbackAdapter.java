// Stand-in: the ads SDK's adapter of a client callback (internal, no served package holds it) that
// ads/DependencyProvider2 binds to an executor: it hands an event's json on to the callback.
package ads;

import org.json.JSONObject;

public final class CallbackAdapter implements ClientCallback {
    public final ClientCallback callback;

    public CallbackAdapter(ClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onJson(JSONObject json) {
        callback.onJson(json);
    }
}
