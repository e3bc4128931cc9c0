// Stand-in for the Kotlin runtime's type argument (KTypeProjection.Companion.invariant) under the shrunk
// package and names that androidx/lifecycle/f0_2 calls.
package lw;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeProjection {
    private TypeProjection() {
    }

    public static final class TypeParameterizer {
        private TypeParameterizer() {
        }

        public static KTypeProjection of(KType type) {
            return KTypeProjection.Companion.invariant(type);
        }
    }
}
