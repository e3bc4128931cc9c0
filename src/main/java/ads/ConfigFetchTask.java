/*
 * Fetches configuration asynchronously and yields a pending result, gated by a runtime flag. When
 * enabled, a load call runs on the executor, and its result is mapped by ResultMapper on the same
 * executor. The mapped result is bounded by a timeout scheduled on the scheduler. Any exception,
 * including the timeout, is replaced by a fallback function. The store and provider given to the
 * constructor are kept for LoadConfigCall and FallbackFunction, which receive this task.
 */
package ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConfigFetchTask implements FutureSource<FetchResult> {
    public final Executor executor;
    public final ConfigStore store;
    public final ConfigProvider provider;
    public final ScheduledExecutorService scheduler;

    public ConfigFetchTask(ConfigStore store, int i, Context context, ConfigProvider provider,
                           ScheduledExecutorService scheduler, Executor executor) {
        this.store = store;
        this.provider = provider;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final PendingResult<FetchResult> fetch() {
        if (!AdsRuntime.instance.flags.get(Flags.CONFIG_FETCH_ENABLED).booleanValue()) {
            // When the flag is off no work is queued and the caller gets an already completed
            // result holding null.
            return FutureUtil.completed(null);
        }
        // Loads on the executor, maps the result and falls back when it fails or times out.
        RunnableResult task = new RunnableResult<>(new LoadConfigCall(this));
        // The task is queued before the chain is built on it, so loading starts at once regardless
        // of when the caller inspects the result.
        executor.execute(task);
        TransformedResult transformed = ChainedResult.from(task).transform(ResultMapper.INSTANCE, executor);
        // The timeout is read from flags in milliseconds at each fetch. DirectExecutor runs the
        // fallback on whichever thread completes or fails the result.
        return ((ChainedResult) FutureUtil.withTimeout(transformed,
                AdsRuntime.instance.flags.get(Flags.CONFIG_FETCH_TIMEOUT_MS).longValue(),
                TimeUnit.MILLISECONDS, scheduler))
                .catching(Exception.class, new FallbackFunction(1, this), DirectExecutor.INSTANCE);
    }
}
