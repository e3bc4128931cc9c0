/*
 * Returns a value chosen by kind from a single source: kind 0 the global tracker, 1 to 3 a field
 * of the source object, 4 null, and any other kind a holder's result.
 */
package ads;

import java.util.HashSet;

import services.Logger2;
import util.Checks;

public final class ValueProvider implements Factory {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        // Only kinds 0, 2 and 3 pass their value through checkNotNull; kind 1 and the default
        // branch return the field as read.
        switch (this.kind) {
            case 0:
                Tracker tracker = Logger2.instance.tracker;
                Checks.checkNotNull(tracker);
                return tracker;
            case 1:
                return ((ValueHolder) this.source).value;
            case 2:
                HashSet hashSet = ((Lifecycle) this.source).extraListeners;
                Checks.checkNotNull(hashSet);
                return hashSet;
            case 3:
                Content content = (Content) ((ContentHolder) this.source).content;
                Checks.checkNotNull(content);
                return content;
            case 4:
                return null;
            default:
                return ((ResultHolder) this.source).result;
        }
    }

    public ValueProvider(int k, Object a) {
        this.kind = k;
        this.source = a;
    }
}
