// Stand-in: the ads SDK's configuration load (internal, no served package holds it) that
// ads/ConfigFetchTask runs: reads the task's store.
package ads;

import java.util.concurrent.Callable;

public final class LoadConfigCall implements Callable<String> {
    private final ConfigFetchTask task;

    public LoadConfigCall(ConfigFetchTask task) {
        this.task = task;
    }

    @Override
    public String call() {
        return task.store.read();
    }
}
