/*
 * Contract for looking up the value of any preference key, returned untyped.
 */
package app.prefs.keys

interface PreferenceResolver {
    fun resolve(key: PreferenceKey<*>): kotlin.Any?
}
