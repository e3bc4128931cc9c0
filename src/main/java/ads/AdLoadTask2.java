/*
 * Bundles everything one ad load needs (loader, listener, request parameters, URL, executor,
 * settings and a cache key) as final fields behind the CacheableTask interface. Cache code can
 * then read the key and executor and duplicate the task.
 */
package ads;

import java.util.concurrent.Executor;

public final class AdLoadTask2<R> implements CacheableTask {

    public final AdLoader<R> loader;
    public final callbacks.LoadListener listener;
    public final AdRequestParams request;
    public final String url;
    public final Executor executor;
    public final AdSettings settings;
    public final CacheKey callback;

    public AdLoadTask2(
            AdLoader<R> loader, callbacks.LoadListener listener, AdRequestParams request, String url,
            Executor executor, AdSettings settings, CacheKey callback) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
        this.url = url;
        this.executor = executor;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final CacheKey getCallback() {
        return callback;
    }

    @Override
    public final AdLoadTask2 copy() {
        return new AdLoadTask2<>(loader, listener, request, url, executor, settings, callback);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
