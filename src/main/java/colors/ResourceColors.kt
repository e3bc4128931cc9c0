/*
 * Reads a colour resource as a packed ARGB int through ResourcesCompat, with no theme applied.
 */
package colors

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** A colour of the app's resources, in the current theme-free form the OTP cell reads. */
object ResourceColors {
    @JvmStatic
    fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)
}
