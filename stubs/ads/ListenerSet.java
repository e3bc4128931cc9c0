// Stand-in: the ads SDK's set of listeners with their executors (internal, no served package holds it)
// that ads/ResponseCollection extends; it keeps the pairs it is built from.
package ads;

import java.util.HashSet;
import java.util.Set;

public class ListenerSet<T> {
    public final Set<ListenerPair<T>> listeners = new HashSet<>();

    public ListenerSet(Set<ListenerPair<T>> set) {
        listeners.addAll(set);
    }
}
