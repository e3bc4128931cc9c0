// Stand-in for the video composer's filter that reads an external texture (not served);
// render/video/TextureRenderer hands it the texture id and its transform matrix.
package filter;

public interface TextureInputFilter extends GlFilter {
    void setInput(int textureId, float[] transform);
}
