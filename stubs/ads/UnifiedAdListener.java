// Stand-in: a listener of the ads SDK's ad loader builder (internal, no served package holds it) that
// ads/NoOpAdListener takes; no member of it is called.
package ads;

public interface UnifiedAdListener {
}
