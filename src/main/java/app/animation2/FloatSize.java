/*
 * Mutable width and height, both 1 when built without arguments; toString joins them with an x, as
 * in 2.0x3.0.
 */
package app.animation2;

/**
 * Two float values, 1 each by default.
 */
public final class FloatSize {
    public FloatSize() { this(1f, 1f); }
    public FloatSize(float x, float y) {
        width = x;
        height = y;
    }
    public float width;
    public float height;
    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
