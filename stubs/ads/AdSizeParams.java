// Stand-in: a setting of the ads SDK's ad loader builder (internal, no served package holds it) that
// ads/NoOpAdListener takes and ignores; no member of it is called.
package ads;

public interface AdSizeParams {
}
