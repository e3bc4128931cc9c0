/*
 * Supplies one shared object for callers to synchronize on.
 */
package app.core

object LockHolder {
    @JvmField
    val lock = Any()
}
