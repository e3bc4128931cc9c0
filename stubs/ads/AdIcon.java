// Stand-in: the ads SDK's native ad icon (internal, no served package holds it) that ads/NativeAd
// hands out; no member of it is called.
package ads;

public interface AdIcon {
}
