/*
 * A Callable with two jobs chosen by kind. Kind 0 waits for a bundle future and builds a Callback
 * from it plus the request builder's fields. Any other kind wraps a new LRU image cache for the
 * owner and key in a ValueResult.
 */
package ads;

import android.os.Bundle;

import cache.LruImageCache;

import results.ValueResult;

import storage.CacheOwner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ResultCallable(int i, Object owner, Object argument) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                {
                    RequestBuilder requestBuilder = (RequestBuilder) this.owner;
                    // future.get() blocks until the bundle is ready. It rethrows a failure as
                    // ExecutionException, and an interrupt surfaces as InterruptedException.
                    Future future = (ListenableTask) this.argument;
                    // The device info provider and the settings snapshot are read when call()
                    // runs, not when the callable is made; the last two arguments are null.
                    return new Callback((Bundle) future.get(), requestBuilder.requestParams, requestBuilder.adFormat, requestBuilder.adSize, requestBuilder.adUnit, requestBuilder.appInfo, requestBuilder.deviceInfoProvider.get().get(), requestBuilder.settings.snapshot(), requestBuilder.extras, null,
                            null);
                }
            default:
                {
                    CacheOwner cacheOwner = (CacheOwner) this.owner;
                    String str = (String) this.argument;
                    return new ValueResult(new LruImageCache(cacheOwner, str));
                }
        }
    }
}
