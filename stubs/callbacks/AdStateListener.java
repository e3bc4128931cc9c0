// Stand-in: the ads SDK's ad state listener (internal, no served package holds it) that
// ads/InterstitialAdController keeps; no member of it is called.
package callbacks;

public interface AdStateListener {
}
