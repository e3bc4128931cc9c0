/*
 * Returns a DataStore edit lambda that writes the id under the given key. Any value already at
 * that key is overwritten.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setOtherUserIdEdit(stringPreferencesKey: Preferences.Key<String>, id: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = id
    }
}
