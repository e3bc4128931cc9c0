/*
 * Decides for each level and tag whether an entry is logged; Logs passes it to TaggedLogger.
 */
package app.logging

public fun interface LogFilter {
    public fun isLoggable(level: LogLevel, tag: String): Boolean
}
