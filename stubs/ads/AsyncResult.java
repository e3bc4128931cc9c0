// Stand-in for the ad SDK's pending result (internal; no served package holds it), a guava ListenableFuture
// under another name: app/overlay/internal/OverlayTask hands it out and listens on it.
package ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResult<V> extends ListenableFuture<V> {
}
