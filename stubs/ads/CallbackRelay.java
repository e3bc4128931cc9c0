// Stand-in: the ads SDK's callback relay (internal, no served package holds it) that
// ads/InterstitialAdController keeps as its lock; no member of it is called.
package ads;

public class CallbackRelay {
}
