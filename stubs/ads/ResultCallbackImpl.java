// Stand-in: the ads SDK's pending result of a Play services connection (internal): a guava future that
// ads/ConnectionFailedListener fails when the connection fails.
package ads;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultCallbackImpl<T> extends AbstractFuture<T> {
    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
