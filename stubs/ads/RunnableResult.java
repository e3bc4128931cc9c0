// Stand-in: the ads SDK's runnable future (internal), guava's ListenableFutureTask under another name:
// ads/ConfigFetchTask runs it on an executor and chains on it.
package ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

public final class RunnableResult<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements Runnable, PendingResult<V> {
    private final ListenableFutureTask<V> task;

    public RunnableResult(Callable<V> callable) {
        this(ListenableFutureTask.create(callable));
    }

    private RunnableResult(ListenableFutureTask<V> task) {
        super(task);
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
