/*
 * Wraps an ObservableFuture together with a tag and a label. Waiting, cancelling, listener
 * registration and state checks are all forwarded unchanged to the delegate; only toString adds
 * behavior of its own, producing label@identityHash.
 */
package ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.core.DiagnosticsMessages;

public final class TaggedFuture<E, V> implements ObservableFuture<V> {

    public final E tag;
    public final String label;
    public final ObservableFuture<V> delegate;

    public TaggedFuture(E tag, String label, ObservableFuture<V> delegate) {
        this.tag = tag;
        this.label = label;
        this.delegate = delegate;
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the delegate itself, so any other holder of the delegate
        // sees it as cancelled too.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Listeners are registered on the delegate, so they run when the delegate completes.
        delegate.addListener(runnable, executor);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        // Produces label@identityHash; for example, label "fetch" with identity hash 12345 gives
        // "fetch@12345". The builder is presized from the label through
        // DiagnosticsMessages.lengthOffset.
        String s = label;
        int identityHashCode = System.identityHashCode(this);
        int capacity = DiagnosticsMessages.lengthOffset(s, 12);
        return new StringBuilder(capacity).append(s).append("@").append(identityHashCode).toString();
    }
}
