// Stand-in: the ads SDK's name for guava's ListenableFuture, which it extends.
package ads;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
