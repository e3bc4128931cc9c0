/*
 * Single-method sink that receives each entry's level, tag, message and optional throwable.
 */
package app.logging

public fun interface Logger2 {
    public fun log(level: LogLevel, tag: String, message: String, throwable: Throwable?)
}
