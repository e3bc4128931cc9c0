/*
 * Returns a DataStore edit lambda that writes the team id under the supplied key. An existing
 * value at that key is overwritten.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setTeamIdEdit(stringPreferencesKey: Preferences.Key<String>, teamId: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = teamId
    }
}
