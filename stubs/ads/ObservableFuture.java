// Stand-in: the ads SDK's name for a listenable future (internal) that ads/TaggedFuture wraps; it is
// guava's ListenableFuture.
package ads;

public interface ObservableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
