/*
 * Asks the integrity-detection model task whether a given text carries an integrity issue, with
 * every step guarded by the crash-shield handler so that failures are reported to it instead of
 * being thrown.
 */
package app.integrity

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import com.facebook.appevents.ml.ModelManager as MtmlRunner
import com.facebook.appevents.ml.ModelManager.Task

object IntegrityChecker {

    @JvmField
    var isEnabled = false

    @JvmField
    var isLoaded = false

    fun hasIntegrityIssue(mtml: String?): Boolean {
        if (CrashShield.isObjectCrashing(this)) return false
        return try {
            val input = FloatArray(30) { 0f }
            // A throwable here, or a crashing flag on this check, leaves issue null, which is not
            // "none", so the method then answers true.
            val issue = if (CrashShield.isObjectCrashing(this)) null else try {
                MtmlRunner.predict(Task.MTML_INTEGRITY_DETECT, arrayOf(input), arrayOf(mtml))?.get(0) ?: "none"
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, this)
                null
            }
            // The model reports "none" when no integrity issue is detected.
            "none" != issue
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            false
        }
    }
}
