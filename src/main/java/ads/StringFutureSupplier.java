/*
 * Supplies a future that maps the string future's result through Mappers.IDENTITY on the given
 * executor, typed as an Object future.
 */
package ads;

import java.util.concurrent.Executor;

public final class StringFutureSupplier implements FutureSupplier<Object> {
    public final ListenableFuture<String> future;
    public final Executor executor;

    public StringFutureSupplier(ListenableFuture<String> future, Executor executor) {
        this.future = future;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Object> get() {
        return FutureUtils.transform(future, Mappers.IDENTITY, executor);
    }
}
