// Stand-in: the ads SDK's call on a referenced listener (internal, no served package holds it) that
// ads/AdEventRelay gives dispatch.Refs: call 5 hands the request to a request listener.
package callbacks;

import dispatch.Refs;

public final class IndexedCall implements Refs.Consumer<Object> {
    public final int index;
    public final Object arg;

    public IndexedCall(int index, Object arg) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public void accept(Object target) {
        if (index != 5) {
            throw new IllegalStateException("unknown call " + index);
        }
        ((ads.RequestListener) target).onRequest((ads.AdRequestParcel) arg);
    }
}
