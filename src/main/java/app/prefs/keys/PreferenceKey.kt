/*
 * Typed preference key whose default comes from the supplied factory function.
 */
package app.prefs.keys

class PreferenceKey<T>(defaultFactory: () -> T): DefaultValueHolder<T>(defaultFactory)
