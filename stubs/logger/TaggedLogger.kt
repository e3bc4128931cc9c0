// Stand-in: the chat SDK's logger for one tag (not served), which app/logging/Logs hands out; it holds the
// tag with the logger and filter that were current when it was made, as Logs.forTag says.
package logger

import app.logging.LogFilter
import app.logging.Logger2

class TaggedLogger(val tag: String, val logger: Logger2, val filter: LogFilter)
