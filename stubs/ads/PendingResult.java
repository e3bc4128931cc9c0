// Stand-in: the ads SDK's name for a listenable future (internal); it is guava's ListenableFuture.
package ads;

public interface PendingResult<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
