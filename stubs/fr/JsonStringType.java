// Stand-in for the shared Moshi instance of the app's libraries under the shrunk package and type that
// androidx/lifecycle/f0_2 reads (json.JsonStringType holds the same instance under its plain type).
package fr;

import com.squareup.moshi.o_2;

public final class JsonStringType {
    public static final o_2 moshi = new o_2(json.JsonStringType.moshi);

    private JsonStringType() {
    }
}
