// Stand-in: the ads SDK's converter of a pending event to json (internal, no served package holds it)
// that ads/JsonEventForwarder calls: the event's activity and time.
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public class EventJsonConverter {
    public JSONObject toJson(EventPayload payload) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("isVisible", payload.active);
        json.put("timestamp", payload.timestamp);
        return json;
    }
}
