// Stand-in: the ads SDK's runnable that hands an event's json to the forwarder's listener (internal, no
// served package holds it), which ads/JsonEventForwarder runs on its executor.
package ads;

import org.json.JSONObject;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final JsonEventForwarder owner;
    public final JSONObject json;

    public ListenerRunnable(int kind, JsonEventForwarder owner, JSONObject json) {
        this.kind = kind;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        ClientCallback listener = owner.listener;
        if (listener != null) {
            listener.onJson(json);
        }
    }
}
