// Stand-in for a shrunk helper class of the video composer (the shrinker merged a GL error check into a class
// of this name) that no served package holds; render/video/TextureRenderer calls checkGlError.
package util;

import android.opengl.GLES20;

public final class DateConverter {
    private DateConverter() {
    }

    /** Throws when the last GL call left an error, naming the step. */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
