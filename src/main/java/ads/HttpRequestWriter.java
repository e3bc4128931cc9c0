/*
 * Holds four untyped slots that each role reads as different types. toJson treats them as uri,
 * verb, header map and body bytes, and apply treats them as renderer, configuration, transaction
 * and render context. The View constructor fills them with a view, tracker, container and sink. An
 * instance must be built with the types its caller's method expects, or the casts fail.
 */
package ads;

import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;

import com.google.android.gms.internal.ads.zzcqm;
import com.google.android.gms.internal.ads.zzdhk;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class HttpRequestWriter implements JsonBytesEncoder, ResultFunction {
    public final Object headers;
    public final Object verb;
    public final Object uri;
    public final Object body;

    public HttpRequestWriter(Object uri, Object verb, Object headers, Object body) {
        this.uri = uri;
        this.verb = verb;
        this.headers = headers;
        this.body = body;
    }

    @Override // ads.JsonBytesEncoder
    public final void toJson(JsonWriter jsonWriter) throws IOException {
        String uriValue = (String) this.uri;
        String verbValue = (String) this.verb;
        Map map = (Map) this.headers;
        byte[] bodyBytes = (byte[]) this.body;
        // Writes params as an object holding a firstline object with uri and verb, then the
        // headers, then an optional body.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(uriValue);
        jsonWriter.name("verb").value(verbValue);
        jsonWriter.endObject();
        JsonHeaders.writeHeaders(jsonWriter, map);
        // A null body leaves out the body key entirely instead of writing null.
        if (bodyBytes != null) {
            jsonWriter.name("body").value(Base64.encodeToString(bodyBytes, 0));
        }
        jsonWriter.endObject();
    }

    @Override // ads.ResultFunction
    public final Object apply(Object obj) throws Exception {
        AdRenderer renderer = (AdRenderer) this.uri;
        AdConfiguration configuration = (AdConfiguration) this.verb;
        ServerTransaction transaction = (ServerTransaction) this.headers;
        RenderContext renderContext = (RenderContext) this.body;
        // The incoming value is not used beyond the cast; the load depends only on the stored
        // slots.
        Void ignored = (Void) obj;
        return renderer.loader.load(configuration, transaction, renderContext);
    }

    public HttpRequestWriter(View view, ViewTracker tracker, AdViewContainer container, ViewEventSink sink) {
        this.verb = view;
        this.body = tracker;
        this.uri = container;
        this.headers = sink;
    }

    public ListenerSet createSet(Set set) {
        return new ListenerSet(set);
    }
}
