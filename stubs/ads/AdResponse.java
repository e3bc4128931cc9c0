// Stand-in: the ads SDK's ad response (internal, no served package holds it) that ads/AdEventListener
// reads its loaded ad, ad unit and request id from.
package ads;

public class AdResponse {
    public LoadedAd loadedAd;
    public String adUnitId;
    public String requestId;
}
