/*
 * Writes one Boolean flag under its key into the assigned MutablePreferences.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SetViewCommentDialogAction(
    private val key: Preferences.Key<Boolean>,
    private val value: Boolean
) {
    /**
     * Assign before invokeSuspend, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: MutablePreferences

    suspend fun invokeSuspend() {
        preferences[key] = value
    }
}
