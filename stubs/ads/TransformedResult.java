// Stand-in: the ads SDK's transformed future (internal), a ChainedResult (guava's FluentFuture) that
// ads/ConfigFetchTask gets from ChainedResult.transform.
package ads;

import com.google.common.util.concurrent.ListenableFuture;

public final class TransformedResult<V> extends ChainedResult<V> {
    TransformedResult(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
