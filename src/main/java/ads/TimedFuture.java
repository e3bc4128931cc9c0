package ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds info about timed Future result.
 */
public final class TimedFuture<S extends Resolvable<?>> {
    public final ListenableFuture<S> future;

    // Clock time at which the given delay ends
    public final long deadline;
    public final time.Clock clock;

    public TimedFuture(ListenableFuture<S> future, long delay, time.Clock clock) {
        this.future = future;
        this.clock = clock;
        // The deadline is fixed at construction, e.g. now 5000 with delay 300 gives 5300, using
        // the same clock that is stored.
        this.deadline = clock.now() + delay;
    }
}
