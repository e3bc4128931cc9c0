// Stand-in: the ads SDK's reward item parcel (internal, no served package holds it) that ads/AdEventRelay builds.
package ads;

public final class RewardParcel {
    public final String type;
    public final int amount;

    public RewardParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
