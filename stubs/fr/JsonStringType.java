// Stand-in for the shared Moshi instance of the app's libraries under the shrunk package that
// androidx/lifecycle/f0_2 reads (json.JsonStringType holds the same instance).
package fr;

import com.squareup.moshi.Moshi;

public final class JsonStringType {
    public static final Moshi moshi = json.JsonStringType.moshi;

    private JsonStringType() {
    }
}
