/*
 * Extends ValueReader so implementations expose value as writable, not only readable.
 */
package app.core

interface ValueHolder<T> : ValueReader<T> {
    override  var value: T
}
