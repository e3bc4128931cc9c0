// Stand-in for the Kotlin runtime's type builder (kotlin.jvm.internal.Reflection.typeOf) under the shrunk
// package and names that androidx/lifecycle/f0_2 calls.
package ew;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static KType plainType(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public static KType typeWithArgument(Class<?> type, KTypeProjection argument) {
        return Reflection.typeOf(type, argument);
    }

    public static KType typeWithArguments(Class<?> type, KTypeProjection first, KTypeProjection second) {
        return Reflection.typeOf(type, first, second);
    }
}
