/*
 * Recovers from a failed input future by running an asynchronous fallback. The superclass holds
 * the input future, the exception type and the fallback. computeFallback passes the failure cause
 * to the transform and rejects a null result. handleResult then completes this future with the
 * future the transform returned.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzake;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzclp;
import com.google.android.gms.internal.ads.zzcqm;
import com.google.android.gms.internal.ads.zzdgp;
import com.google.android.gms.internal.ads.zzdhk;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncCatchingFuture<V, X extends Throwable> extends CatchingFuture {
    public AsyncCatchingFuture(PendingFuture<? extends V> inputFuture, Class<X> exceptionType, AsyncTransform<? super X, ? extends V> fallback) {
        super(inputFuture, exceptionType, fallback);
    }

    @Override
    public final void handleResult(Object delegate) {
        // Completes with the fallback's future rather than a plain value, so this future settles
        // as that one does.
        completeWith((PendingFuture)delegate);
    }

    @Override
    public final Object computeFallback(Object fallback, Throwable cause) throws zzcqm, zzdgp, IOException, RemoteException, zzbew, zzclp, zzake, zzdhk, JSONException {
        AsyncTransform f = (AsyncTransform)fallback;
        PendingFuture delegate = f.apply(cause);
        // A transform that returns null fails here instead of leaving nothing to complete with.
        Checks.checkNotNull(delegate, f, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
        return delegate;
    }
}
