/*
 * Writes the given languageCode under its String key into the assigned MutablePreferences,
 * overwriting any earlier code.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetLanguageCodeAction(
    private val key: Preferences.Key<String>,
    private val languageCode: String
) {
    /**
     * Assign before invokeSuspend, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: MutablePreferences

    suspend fun invokeSuspend() {
        preferences[key] = languageCode
    }
}
