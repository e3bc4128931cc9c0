// Stand-in: a part of the ads SDK's video player (internal, no served package holds it) that
// ads/VideoController takes or hands out; no member of it is called.
package ads;

public interface SourceFactory {
}
