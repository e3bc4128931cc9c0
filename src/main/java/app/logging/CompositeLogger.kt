/*
 * Forwards each log call to every wrapped logger in the order given, passing level, tag, message
 * and throwable unchanged.
 */
package app.logging



internal class CompositeLogger(vararg logs: Logger2) : Logger2 {
    private val loggers = logs.toList()

    override fun log(
        level: LogLevel,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        loggers.forEach { logger ->
            logger.log(
                level = level,
                tag = tag,
                message = message,
                throwable = throwable,
            )
        }
    }
}
