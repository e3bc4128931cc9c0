// Stand-in for the video composer's GL filter type (not served); render/video/TextureRenderer runs each
// filter of its chain with apply.
package filter;

public interface GlFilter {
    void apply();
}
