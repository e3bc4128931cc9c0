/*
 * Describes one animation segment that runs from a start value to an end value over a frame span,
 * with an optional interpolator. On first request its frames become fractions of the owning
 * composition's frame range, and those fractions are cached in public fields. The single-value
 * constructor makes a static segment with no composition, which reports progress 0 to 1.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;

    /**
     * Float.MIN_VALUE marks these as not yet computed; the getters below fill them on their first
     * call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startControlPoint = null;
    public PointF endControlPoint = null;

    /**
     * These cache fields start at fixed initial values; nothing in this class reads or changes
     * them afterwards.
     */
    public float cachedStartFloat = -3.9876458E06F;
    public float cachedEndFloat = -3.9876458E06F;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: the end value equals the start value, the missing interpolator makes
     * isHoldFrame true, and the missing composition makes the progress getters return 0 and 1.
     */
    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final boolean isHoldFrame() {
        return interpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: composition frames 0 to 100 with startFrame 25 give 25 / 100 = 0.25.
            startProgress = (startFrame - composition.getStartFrame())
                            / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the segment runs to the end, so its progress is 1. Otherwise,
            // continuing the example, endFrame 75 adds 50 / 100 to the start progress and gives
            // 0.75.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float endValueProgress = (endFrame - startFrame)
                                         / (composition.getEndFrame() - composition.getStartFrame());
                endProgress = startProgress + endValueProgress;
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue +
               ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" +
               interpolator + '}';
    }
}
