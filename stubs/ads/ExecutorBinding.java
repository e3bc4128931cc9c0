// Stand-in: the ads SDK's pair of a listener and the executor it is called on (internal, no served
// package holds it) that ads/DependencyProvider2 builds.
package ads;

import java.util.concurrent.Executor;

public final class ExecutorBinding<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorBinding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
