/*
 * Lets Kotlin code implement the Material slider's change listener with one two-argument method,
 * dropping the fromUser flag.
 */
package listeners

import com.google.android.material.slider.Slider

/** A slider listener that hears the slider and its new value, whoever moved it. */
interface SliderValueListener : Slider.OnChangeListener {
    fun onValueChanged(slider: Any, value: Float)

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = onValueChanged(slider, value)
}
