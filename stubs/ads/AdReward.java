// Stand-in: the ads SDK's reward item (internal, no served package holds it) that ads/AdEventListener
// builds: a name and an amount.
package ads;

public final class AdReward {
    public final String name;
    public final int amount;

    public AdReward(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
