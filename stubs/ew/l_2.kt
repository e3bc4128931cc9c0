// Stand-in: the chat SDK's default log filter under the shrunk name app/logging/Logs imports (ew.l_2), which
// no served package holds: it lets nothing through, as the default logger (NoOpLogger) prints nothing.
package ew

import app.logging.LogFilter
import app.logging.LogLevel

class l_2 : LogFilter {
    override fun isLoggable(level: LogLevel, tag: String): Boolean = false
}
