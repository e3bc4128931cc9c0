// Stand-in: the ads SDK's shared executors (internal, no served package holds it): the background
// executor that ads/DependencyProvider2 binds listeners to.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    public static final Executor background = Executors.newCachedThreadPool();

    private ExecutorPool() {
    }
}
