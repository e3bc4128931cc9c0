/*
 * Puts one String under its key in the assigned MutablePreferences, replacing any earlier value
 * for that key.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PutStringAction(
    private val key: Preferences.Key<String>,
    private val value: String
) {
    /**
     * Assign before invokeSuspend, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: MutablePreferences

    suspend fun invokeSuspend() {
        preferences[key] = value
    }
}
