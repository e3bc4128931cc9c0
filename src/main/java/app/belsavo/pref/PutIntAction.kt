/*
 * Stores one given Int under its key in a MutablePreferences supplied through preferences.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PutIntAction(
    private val key: Preferences.Key<Int>,
    private val value: Int
) {
    /**
     * Assign before invokeSuspend, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: MutablePreferences

    suspend fun invokeSuspend() {
        preferences[key] = value
    }
}
