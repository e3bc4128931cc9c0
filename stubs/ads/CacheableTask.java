// Stand-in: a task of the ads SDK's ad cache (internal, no served package holds it) that
// ads/AdLoadTask2 implements: its key, a copy of it, the executor it runs on.
package ads;

import java.util.concurrent.Executor;

public interface CacheableTask {
    CacheKey getCallback();

    CacheableTask copy();

    Executor getExecutor();
}
