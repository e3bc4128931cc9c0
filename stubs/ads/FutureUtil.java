// Stand-in: the ads SDK's future helpers (internal) that ads/ConfigFetchTask calls, on guava's Futures, and the
// failed result that app/overlay/internal/OverlayTask hands out.
package ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtil {
    private FutureUtil() {
    }

    public static <V> ChainedResult<V> completed(V value) {
        return ChainedResult.from(Futures.immediateFuture(value));
    }

    public static <V> ChainedResult<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        return ChainedResult.from(Futures.withTimeout(future, time, unit, scheduler));
    }

    public static final class Failed<V> extends ChainedResult<V> implements AsyncResult<V> {
        public Failed(Throwable cause) {
            super(Futures.immediateFailedFuture(cause));
        }
    }
}
