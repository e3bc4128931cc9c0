/*
 * Contract for drawing one frame at a timestamp and reporting readiness.
 */
package render.video;

import media.Frame;

public interface FrameRenderer {
    void drawFrame(Frame frame, long timestampNanos);

    boolean isReady();
}
