// Stand-in: the ads SDK's app event listener (internal, no served package holds it) that
// ads/InterstitialAdController keeps; no member of it is called.
package events;

public interface AppEventHandler {
}
