/*
 * Picks a strategy by Android SDK level: below 24 it uses LegacyStrategy, and otherwise
 * ModernStrategy, which is also chosen when the level is unknown.
 */
package app.platform

import base.Platform
import modern.ModernStrategy
import strategy.LegacyStrategy
import strategy.Strategy

open class AndroidPlatform : Platform() {
    final override fun createStrategy(): Strategy {
        return if (BuildVersion.sdkInt?.let { it < 24 } ?: false) {
            LegacyStrategy()
        } else {
            ModernStrategy()
        }
    }

    object BuildVersion {
        // SDK level read through reflection; null when it can't be read or isn't positive.
        @JvmField
        val sdkInt: Int? = run {
            val value = try {
                // Reflection lets this run where android.os.Build is absent; any Throwable,
                // including a missing class, yields null.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (value != null && value > 0) value else null
        }
    }
}
