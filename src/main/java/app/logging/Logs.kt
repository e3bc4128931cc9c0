package app.logging

import ew.l_2
import logger.TaggedLogger

public object Logs {
    internal var defaultFilter: LogFilter = l_2()
    internal var defaultLogger: Logger2 = NoOpLogger

    /**
     * Passes the current logger and filter; later reassignment does not reach loggers already
     * created.
     */
    public fun forTag(tag: String): TaggedLogger = TaggedLogger(tag, defaultLogger, defaultFilter)
}
