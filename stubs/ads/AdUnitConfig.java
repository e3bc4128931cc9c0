// Stand-in: the ads SDK's ad unit (internal, no served package holds it) that
// ads/InterstitialAdController checks is set; no member of it is called.
package ads;

public class AdUnitConfig {
}
