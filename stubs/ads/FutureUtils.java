// Stand-in: the ads SDK's future helpers (internal): a future's value mapped on an executor, which
// guava's Futures.transform does.
package ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class FutureUtils {
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return new Mapped<>(Futures.transform(input, function, executor));
    }

    static final class Mapped<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements ListenableFuture<V> {
        Mapped(com.google.common.util.concurrent.ListenableFuture<V> delegate) {
            super(delegate);
        }
    }
}
