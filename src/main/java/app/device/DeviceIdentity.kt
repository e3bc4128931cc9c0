/*
 * Hands out a random UUID string as an anonymous identifier, created on the first request and then
 * kept in memory for the rest of the process. Every read goes through the crash guard, so the
 * getter returns null once this class is flagged or if making the id throws.
 */
package app.device

import android.hardware.SensorManager

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import com.facebook.appevents.codeless.ViewIndexer as DrawableHashes

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

internal object DeviceIdentity {
    private val lock = HashCodes()
    private var sensorManager: SensorManager? = null
    private var anonymousId: String? = null
    private val started = AtomicBoolean(true)
    private val stopped = AtomicBoolean(false)
    private var tracker: DrawableHashes? = null
    @Volatile
    private var initialized = false

    @JvmStatic
    fun getAnonymousId(): String? {
        // Returns null while the crash guard has this class flagged
        if (CrashGuard.isObjectCrashing(DeviceIdentity::class.java)) {
            return null
        }
        try {
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            return anonymousId
        } catch (th: Throwable) {
            // The throwable is reported to the crash guard along with this class before the getter
            // returns null.
            CrashGuard.handleThrowable(th, DeviceIdentity::class.java)
            return null
        }
    }


}
