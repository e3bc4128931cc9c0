// Stand-in: the ads SDK's chainable future (internal), guava's FluentFuture under another name, used by
// ads/ConfigFetchTask.
package ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Wraps a ListenableFuture and forwards to it; from reuses an existing wrapper, while transform
 * and catching chain through guava's Futures.
 */
public class ChainedResult<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements PendingResult<V> {
    protected ChainedResult(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> ChainedResult<V> from(ListenableFuture<V> future) {
        return future instanceof ChainedResult ? (ChainedResult<V>) future : new ChainedResult<>(future);
    }

    public final <T> TransformedResult<T> transform(Function<? super V, T> function, Executor executor) {
        return new TransformedResult<>(Futures.transform(this, function, executor));
    }

    public final <X extends Throwable> ChainedResult<V> catching(Class<X> exceptionType,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return new ChainedResult<>(Futures.catching(this, exceptionType, fallback, executor));
    }
}
