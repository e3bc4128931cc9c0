// Stand-in for the video composer's frame source (not served): a SurfaceTexture on a texture id that raises
// frameAvailable under frameLock when a frame arrives, which render/video/TextureRenderer waits for.
package render.video;

import android.graphics.SurfaceTexture;

public final class FrameSource implements SurfaceTexture.OnFrameAvailableListener {
    public final Object frameLock = new Object();
    public boolean frameAvailable;
    public final int textureId;
    public final SurfaceTexture surfaceTexture;

    public FrameSource(int textureId) {
        this.textureId = textureId;
        this.surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }
}
