// Stand-in: the ads SDK's future of a response (internal), on guava's AbstractFuture: ads/RequestQueueHolder
// returns it, the request completes it.
package ads;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResponseFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
