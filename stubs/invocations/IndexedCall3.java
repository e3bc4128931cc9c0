// Stand-in: the ads SDK's three-argument call on a referenced listener (internal, no served package
// holds it) that ads/AdEventRelay gives dispatch.Refs: call 3 hands a reward to a reward listener.
package invocations;

import dispatch.Refs;

public final class IndexedCall3 implements Refs.Consumer<Object> {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedCall3(int index, Object first, Object second, Object third) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object target) {
        if (index != 3) {
            throw new IllegalStateException("unknown call " + index);
        }
        ((ads.RewardEventListener) target).onRewarded((ads.ItemRef) first, (String) second, (String) third);
    }
}
