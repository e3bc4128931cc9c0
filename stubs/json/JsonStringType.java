// Stand-in for the shared Moshi instance of the app's libraries (internal; no served package holds it) that
// app/events/EventRouter reads JSON through.
package json;

import com.squareup.moshi.Moshi;

public final class JsonStringType {
    public static final Moshi moshi = new Moshi.Builder().build();

    private JsonStringType() {
    }
}
