// Stand-in: the ads SDK's name for a listenable future (internal); it is guava's ListenableFuture.
package ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureResult<V> extends ListenableFuture<V> {
}
