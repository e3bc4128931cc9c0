/*
 * Chooses FallbackLooperHandler when Looper.getMainLooper() returns null, else MainLooperHandler,
 * through ChatUtils.newLazy.
 */
package app.core

import android.os.Looper
import app.lifecycle.ChatUtils

object AppBootstrap {
    const val VERSION_CODE = 0
    private val handler by ChatUtils.newLazy {
        when (Looper.getMainLooper()) {
            null -> FallbackLooperHandler
            else -> MainLooperHandler
        }
    }
}
