// Stand-in: the ads SDK's receiver of an event's json (internal, no served package holds it) that
// ads/JsonEventForwarder hands on to.
package ads;

import org.json.JSONObject;

public interface ClientCallback {
    void onJson(JSONObject json);
}
