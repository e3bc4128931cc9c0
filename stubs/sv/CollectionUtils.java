// Stand-in for the Kotlin runtime's collection plus (CollectionsKt.plus(Collection, element)) under the shrunk
// package and name, element first, that androidx/lifecycle/f0_2 calls: a new list with the element appended.
package sv;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> plusElement(T element, Collection<? extends T> list) {
        return CollectionsKt.plus(list, element);
    }
}
