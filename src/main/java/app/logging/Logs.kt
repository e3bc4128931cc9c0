/*
 * Holds the shared filter and sink and builds tagged loggers from them. The sink discards
 * everything until it is reassigned.
 */
package app.logging

import ew.l_2
import logger.TaggedLogger

public object Logs {
    @JvmField internal var filter: LogFilter = l_2()
    @JvmField internal var sink: Logger2 = NoOpLogger

    public fun forTag(tag: String): TaggedLogger = TaggedLogger(tag, sink, filter)
}
