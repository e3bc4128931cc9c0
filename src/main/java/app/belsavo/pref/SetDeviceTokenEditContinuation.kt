/*
 * Returns the DataStore edit lambda that setDeviceToken uses. The lambda sets the given key to the
 * token, replacing any older value.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setDeviceTokenEdit(stringPreferencesKey: Preferences.Key<String>, token: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = token
    }
}
