/*
 * Writes its two stored strings into a "pii" object inside a JSON payload, using JsonHelper to get
 * or create that nested object.
 */
package ads;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AdLog;

public final class PiiDataWriter implements JsonSignal {
    public String doritos;
    public String doritosV2;

    public PiiDataWriter(String doritos, String doritosV2) {
        this.doritos = doritos;
        this.doritosV2 = doritosV2;
    }

    @Override
    public final void writeTo(Object obj) {
        // The argument must be a JSONObject; any other type fails this cast with a
        // ClassCastException.
        JSONObject json = (JSONObject) obj;
        try {
            JSONObject pii = JsonHelper.getOrCreateObject("pii", json);
            pii.put("doritos", this.doritos);
            pii.put("doritos_v2", this.doritosV2);
        } catch (JSONException unused) {
            AdLog.logFailure();
        }
    }
}
