// Stand-in for an SDK-internal helper that wraps a factory into a lazy value; hands on to dagger's DoubleCheck.
package core;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue lazy(ValueFactory factory) {
        Lazy<Object> value = DoubleCheck.lazy(factory::build);
        return value::get;
    }
}
