// Stand-in for the Kotlin runtime's type builder (kotlin.jvm.internal.Reflection.typeOf) under the names that
// app/events/EventRouter calls.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeResolver {
    private TypeResolver() {
    }

    public static KType typeFor(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public static KType parameterizedType(Class<?> type, KTypeProjection argument) {
        return Reflection.typeOf(type, argument);
    }
}
