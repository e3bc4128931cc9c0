// Stand-in for the Stream chat SDK 5.x (not served by any registry): its logger for one tag, as
// Logs.forTag builds it (tag, logger, filter); its callers read the three fields under their shrunk
// names: y the tag, z the logger, A the filter that decides whether a line is written.
package logger

import app.logging.LogFilter
import app.logging.Logger2

open class TaggedLogger(
    @JvmField val y: String,
    @JvmField val z: Logger2,
    @JvmField val A: LogFilter,
)
