/*
 * Writes the given instantId as a String under its key into the assigned MutablePreferences.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetInstantIdAction(
    private val key: Preferences.Key<String>,
    private val instantId: String
) {
    /**
     * Assign before invokeSuspend, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: MutablePreferences

    suspend fun invokeSuspend() {
        preferences[key] = instantId
    }
}
