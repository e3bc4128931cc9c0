/*
 * Builds a DataStore edit lambda that stores the post id at the supplied key. It replaces whatever
 * that key held before.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setPostIdEdit(stringPreferencesKey: Preferences.Key<String>, id: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = id
    }
}
