// Stand-in: a listener of the ads SDK with the executor it runs on (internal, no served package holds it).
package ads;

import java.util.concurrent.Executor;

public final class ListenerPair<T> {
    public final T listener;
    public final Executor executor;

    public ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
