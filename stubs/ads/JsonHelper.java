// Stand-in: the ads SDK's json helper (internal, no served package holds it): the object under a
// name, added to the parent when it is not there yet.
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static JSONObject getOrCreateObject(String name, JSONObject parent) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            parent.put(name, child);
        }
        return child;
    }
}
