/*
 * A listener set of response listeners, built from a set of listener pairs.
 */
package ads;

import java.util.Set;

public final class ResponseCollection extends ListenerSet<ResponseListener> {
    public ResponseCollection(Set<ListenerPair<ResponseListener>> set) {
        super(set);
    }
}
