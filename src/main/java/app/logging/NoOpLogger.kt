package app.logging

/** Logger that discards all log entries. */
public object NoOpLogger : Logger2 {
    /**
     * This is the default for Logs, so nothing is output until it is replaced.
     */
    override fun log(
        level: LogLevel,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        /* no-op */
    }
}
