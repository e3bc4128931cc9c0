// Stand-in: the ads SDK's writer of a request into json (internal, no served package holds it) that
// ads/HttpRequestWriter implements.
package ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonBytesEncoder {
    void toJson(JsonWriter jsonWriter) throws IOException;
}
