// Stand-in: the ads SDK's ad view options (internal, no served package holds it) that
// ads/NoOpAdListener takes and ignores; no member of it is called.
package views;

public interface ViewOptions {
}
