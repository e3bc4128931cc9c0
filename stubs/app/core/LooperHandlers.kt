// Stand-ins for the two handlers that app/core/AppBootstrap picks between: one on the main looper,
// and the fallback where the process has no main looper (it posts nothing).
package app.core

import android.os.Handler
import android.os.Looper

object MainLooperHandler : Handler(Looper.getMainLooper())

object FallbackLooperHandler
