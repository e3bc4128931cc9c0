// Stand-in: the ads SDK's ad requester (internal, no served package holds it) that
// ads/InterstitialAdController keeps; no member of it is called.
package ads;

public interface AdRequester {
}
