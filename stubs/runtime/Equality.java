// Stand-in for the Kotlin runtime's equality check (Intrinsics.areEqual) under the name that
// app/events/EventRouter calls.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
