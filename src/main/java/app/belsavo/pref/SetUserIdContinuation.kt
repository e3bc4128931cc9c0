/*
 * Builds a DataStore edit lambda that puts the user id at the supplied key. Any value already at
 * that key is replaced.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setUserIdEdit(stringPreferencesKey: Preferences.Key<String>, id: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = id
    }
}
