// Stand-in: the ads SDK's reward event (internal, no served package holds it) that ads/AdEventRelay hears.
package ads;

public interface RewardEvents {
    void onAppEvent(ItemRef item, String arbitraryString, String vastResponse);
}
