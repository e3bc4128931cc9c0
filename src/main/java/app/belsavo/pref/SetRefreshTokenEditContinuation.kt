/*
 * Returns the edit lambda that setRefreshToken hands to DataStore. The lambda assigns the token to
 * the given key and overwrites any prior value.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setRefreshTokenEdit(stringPreferencesKey: Preferences.Key<String>, token: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = token
    }
}
