/*
 * Base class holding a factory that produces its default value on demand.
 */
package app.prefs.keys

abstract class DefaultValueHolder<T>(val factory: () -> T)
