// Stand-in for the video composer's default filter (not served; a renderer is not rebuilt): it keeps the
// input texture that render/video/TextureRenderer hands it and binds that texture when it is applied.
package presets;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import filter.TextureInputFilter;

public class DefaultFilter implements TextureInputFilter {
    private int textureId;
    private float[] transform = new float[16];

    @Override
    public void setInput(int textureId, float[] transform) {
        this.textureId = textureId;
        this.transform = transform;
    }

    @Override
    public void apply() {
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    }
}
