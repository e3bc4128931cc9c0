/*
 * Produces a DataStore edit lambda that sets the given key to the selected game id. It replaces
 * any previously stored id.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setSelectedGameIdEdit(stringPreferencesKey: Preferences.Key<String>, gameId: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = gameId
    }
}
