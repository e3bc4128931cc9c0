// Stand-in for the Kotlin runtime's empty set (internal to kotlin-stdlib) under the name that
// app/events/EventRouter reads.
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
