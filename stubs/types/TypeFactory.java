// Stand-in for the Kotlin runtime's type argument (KTypeProjection.Companion.invariant) under the names that
// app/events/EventRouter calls.
package types;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeFactory {
    private TypeFactory() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static KTypeProjection of(KType type) {
            return KTypeProjection.Companion.invariant(type);
        }
    }
}
