// Stand-in: the ads SDK's name for a listenable future (internal) whose bundle ads/ResultCallable waits
// for; it is guava's ListenableFuture.
package ads;

public interface ListenableTask<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
