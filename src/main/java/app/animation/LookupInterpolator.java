/*
 * Maps an input in [0,1] to a value from an evenly spaced table, handing the two entries around
 * the input and the fraction between them to MathUtils.lerp.
 */
package app.animation;

import android.view.animation.Interpolator;

import util.MathUtils;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // The min keeps position+1 in range; with 5 values (step 0.25), input 0.6 gives position 2
        // and weight 0.4, between values[2] and values[3].
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        float start = values[position];
        float end = values[position + 1];
        return MathUtils.lerp(end, start, weight, start);
    }

}
