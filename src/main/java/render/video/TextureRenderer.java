/*
 * Blocks until its frame source signals a new image, then latches that image into the source's
 * texture. On the first draw only, it passes the texture id and transform matrix to every
 * TextureInputFilter in the effects list. It then clears the surface, applies each filter in list
 * order, waits for the GL work to finish, stamps the presentation time and swaps the EGL surface.
 * frameSource and eglState are not set by the constructor, so they must be assigned before
 * drawFrame runs. Readiness means at least one filter is present.
 */
package render.video;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import util.DateConverter;

import java.util.ArrayList;
import java.util.Iterator;

import app.session.EglWindowSurface;

import filter.GlFilter;
import filter.TextureInputFilter;

import media.Frame;

import presets.DefaultFilter;

/**
 * Draws SurfaceTexture textures.
 */
public final class TextureRenderer implements FrameRenderer {
    public EglWindowSurface eglState;
    public FrameSource frameSource;
    public float[] transform;
    public boolean initialized;
    /**
     * Filters applied in list order on every frame, starting with a DefaultFilter.
     */
    public ArrayList effects;

    public TextureRenderer() {
        transform = new float[16];
        effects = new ArrayList();
        GlFilter channel = new DefaultFilter();
        effects.add(channel);
    }

    @Override
    public boolean isReady() {
        return effects != null && !effects.isEmpty();
    }

    @Override
    public void drawFrame(Frame data, long beginTime) {
        FrameSource source = frameSource;
        synchronized(source.frameLock) {
            // After each wait of at most 10 seconds, whether it ended by timeout or by a wakeup, a
            // frameAvailable that is still false ends the draw with an exception instead of
            // waiting again.
            while(!source.frameAvailable) {
                try {
                    source.frameLock.wait(10000L);
                    if (!source.frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

            // The flag is cleared while the lock is held, so the next draw waits for a newer
            // frame.
            source.frameAvailable = false;
        }

        DateConverter.checkGlError("before updateTexImage");
        // Latches the newest image into the texture; the source's GL context must be current on
        // this thread.
        source.surfaceTexture.updateTexImage();
        // Filter inputs are wired once, so later frames keep the transform matrix read on the
        // first frame.
        if (!initialized) {
            Iterator iterator = effects.iterator();

            while(iterator.hasNext()) {
                GlFilter effect = (GlFilter) iterator.next();
                if (effect instanceof TextureInputFilter) {
                    FrameSource current = frameSource;
                    int textureId = current.textureId;
                    float[] matrix = new float[16];
                    current.surfaceTexture.getTransformMatrix(matrix);
                    ((TextureInputFilter) effect).setInput(textureId, matrix);
                }
            }

            initialized = true;
        }

        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(16640);

        for (Object item : effects) {
            GlFilter filter = (GlFilter) item;

            filter.apply();
        }

        // glFinish blocks until every queued GL command has completed, before the frame is
        // timestamped and swapped.
        GLES20.glFinish();
        EglWindowSurface surface = eglState;

        // beginTime is passed as-is as the presentation time, which this extension takes in
        // nanoseconds.
        EGLExt.eglPresentationTimeANDROID((EGLDisplay) surface.display, (EGLSurface) surface.eglSurface, beginTime);
        EglWindowSurface swapSurface = eglState;
        EGL14.eglSwapBuffers((EGLDisplay) swapSurface.display, (EGLSurface) swapSurface.eglSurface);
    }
}
