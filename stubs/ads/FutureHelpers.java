// Stand-in: the ads SDK's future helpers (internal): a future that is already done, on guava's AbstractFuture.
package ads;

import com.google.common.util.concurrent.AbstractFuture;

public final class FutureHelpers {
    public static <V> FutureResult<V> immediate(V value) {
        Done<V> future = new Done<>();
        future.set(value);
        return future;
    }

    static final class Done<V> extends AbstractFuture<V> implements FutureResult<V> {
        @Override
        public boolean set(V value) {
            return super.set(value);
        }
    }
}
