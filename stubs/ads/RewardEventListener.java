// Stand-in: the ads SDK's pending reward listener (internal, no served package holds it) that
// ads/AdEventRelay calls through invocations.IndexedCall3.
package ads;

public interface RewardEventListener {
    void onRewarded(ItemRef item, String arbitraryString, String vastResponse);
}
