/*
 * Builds a DataStore edit lambda that stores the email at the given key. It replaces any email
 * saved there before.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setUserEmailEdit(stringPreferencesKey: Preferences.Key<String>, email: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = email
    }
}
