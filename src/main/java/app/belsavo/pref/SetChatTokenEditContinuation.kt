/*
 * Builds the edit lambda that setChatToken passes to DataStore. The lambda puts the token at the
 * given key and replaces any earlier value.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setChatTokenEdit(stringPreferencesKey: Preferences.Key<String>, token: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = token
    }
}
