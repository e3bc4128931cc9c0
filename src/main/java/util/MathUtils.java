/*
 * Holds one static interpolation step: lerp(10, 2, 0.5f, 2) gives 2 + 0.5 × (10 − 2) = 6, so
 * start, not from, is the point it moves from.
 */
package util;

/**
 * The interpolation step that LookupInterpolator hands over: from start, the given fraction of the
 * way from {@code from} to {@code to}.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static float lerp(float to, float from, float fraction, float start) {
        return start + fraction * (to - from);
    }
}
