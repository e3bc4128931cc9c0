/*
 * Wraps a delegate future and passes every listener registration straight to it.
 */
package ads;

import java.util.concurrent.Executor;

public class ForwardingListenableFuture<V> extends DelegatingFuture<Object> implements PendingFuture<Object> {
    /**
     * The delegate future.
     */
    public final PendingFuture<V> delegate;

    /**
     * Constructed with the delegate future.
     */
    public ForwardingListenableFuture(BaseFuture delegate) {
        // Storing a BaseFuture in a PendingFuture field compiles only because BaseFuture is a
        // PendingFuture.
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        delegate.addListener(listener, exec);
    }
}
