// Stand-in: the ads SDK's name for the served reward item (com.google.android.gms.ads.reward.RewardItem)
// that ads/AdEventRelay reads.
package ads;

public interface ItemRef extends com.google.android.gms.ads.reward.RewardItem {
}
