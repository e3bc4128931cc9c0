/*
 * Wraps an EGL setup in one of two modes, chosen by constructor. The Surface constructor gets the
 * default display, initializes it, picks one config, creates a context and a window surface on it,
 * then makes that context current on the calling thread. The four-factory constructor turns the
 * class into a ValueFactory whose build() assembles a RenderState. The same four Object fields
 * hold EGL handles in the first mode and factories in the second. build() works only on instances
 * from the second constructor, because it casts every field to ValueFactory.
 */
package app.session;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;
import core.FixedValueFactory;
import core.LazyValue;
import core.LazyValues;
import core.ValueFactory;

/**
 * Either sets up an EGL context bound to a window surface, or (through the
 * second constructor) serves as a factory that builds a {@link RenderState}.
 */
public final class EglWindowSurface implements ValueFactory {
    /**
     * Pairs by position with the second constructor's arguments: display holds the decoder
     * factory, context the first dependency, eglSurface the second dependency and window the
     * renderer factory.
     */
    public Object display;
    public Object context;
    public Object eglSurface;
    public Object window;

    /**
     * Any failing step throws RuntimeException, and fields assigned before the failure keep their
     * values.
     */
    public EglWindowSurface(Surface surface) {
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.window = surface;
        EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        this.display = eglGetDisplay;
        if (eglGetDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version into slot 0 and the minor version into slot 1.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglGetDisplay, version, 0, version, 1)) {
            this.display = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // RGB 888, ES2 renderable, recordable
        int[] configAttributes = new int[]{12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344};
        // Only one config is requested, and configs[0] is used for both the context and the window
        // surface.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig((EGLDisplay) this.display, configAttributes, 0, configs, 0, configs.length, numConfigs, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        EGLContext eglCreateContext = EGL14.eglCreateContext((EGLDisplay) this.display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
        this.context = eglCreateContext;
        checkEglError("eglCreateContext");
        if (((EGLContext) this.context) != null) {
            this.eglSurface = EGL14.eglCreateWindowSurface((EGLDisplay) this.display, configs[0], (Surface) this.window, new int[]{12344}, 0);
            checkEglError("eglCreateWindowSurface");
            EGLSurface eGLSurface = (EGLSurface) this.eglSurface;
            if (eGLSurface == null) {
                throw new RuntimeException("surface was null");
            } else if (!EGL14.eglMakeCurrent((EGLDisplay) this.display, eGLSurface, eGLSurface, (EGLContext) this.context)) {
                throw new RuntimeException("eglMakeCurrent failed");
            }
        } else {
            throw new RuntimeException("null context");
        }
    }

    /**
     * Any code other than the one treated as success is thrown with the step name and the code in
     * hex, e.g. "eglCreateContext: EGL error: 0x3003".
     */
    public static void checkEglError(String str) {
        int eglGetError = EGL14.eglGetError();
        if (eglGetError != 12288) {
            throw new RuntimeException(new StringBuilder(str).append(": EGL error: 0x")
                    .append(Integer.toHexString(eglGetError)).toString());
        }
    }

    public EglWindowSurface(ValueFactory decoderFactory, ValueFactory firstDependency, FixedValueFactory secondDependency, ValueFactory rendererFactory) {
        this.display = decoderFactory;
        this.context = firstDependency;
        this.eglSurface = secondDependency;
        this.window = rendererFactory;
    }

    @Override
    public final Object build() {
        // Decoder and renderer are built here, in that order, while the two dependency factories
        // are handed to LazyValues.lazy rather than built directly.
        Object decoder = ((ValueFactory) this.display).build();
        LazyValue first = LazyValues.lazy((ValueFactory) this.context);
        LazyValue second = LazyValues.lazy((ValueFactory) this.eglSurface);
        Object renderer = ((ValueFactory) this.window).build();
        return new RenderState((Decoder) decoder, (Renderer) renderer, first, second);
    }
}
