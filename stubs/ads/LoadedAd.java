// Stand-in: a loaded rewarded ad of the ads SDK (internal, no served package holds it): the reward
// name and amount that ads/AdEventListener reads.
package ads;

public class LoadedAd {
    public String name;
    public int amount;
}
