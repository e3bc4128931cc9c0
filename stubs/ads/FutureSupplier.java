// Stand-in: a supplier of a future in the ads SDK (internal, no served package holds it) that
// ads/StringFutureSupplier implements.
package ads;

public interface FutureSupplier<T> {
    ListenableFuture<T> get();
}
