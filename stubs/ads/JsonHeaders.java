// Stand-in: the ads SDK's json writer of http headers (internal, no served package holds it): a
// "headers" array of name/value objects, one for each value of a header.
package ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class JsonHeaders {
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object item : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            Collection<?> values = value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
            for (Object one : values) {
                writer.beginObject();
                writer.name("name").value(String.valueOf(entry.getKey()));
                writer.name("value").value(String.valueOf(one));
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
