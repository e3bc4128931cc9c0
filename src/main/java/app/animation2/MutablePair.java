/*
 * Two public, nullable slots of one type, written directly by callers.
 */
package app.animation2;

import androidx.annotation.Nullable;

public final class MutablePair<T> {
    @Nullable public T first;
    @Nullable public T second;
}
