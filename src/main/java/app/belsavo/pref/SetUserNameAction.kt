/*
 * Writes the given userName under its String key into the assigned MutablePreferences.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetUserNameAction(
    private val key: Preferences.Key<String>,
    private val userName: String
) {
    /**
     * Assign before invokeSuspend, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: MutablePreferences

    suspend fun invokeSuspend() {
        preferences[key] = userName
    }
}
