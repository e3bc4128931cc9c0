/*
 * Returns a DataStore edit lambda that saves the image string under the given key. It overwrites
 * whatever that key held earlier.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setUserImageEdit(stringPreferencesKey: Preferences.Key<String>, image: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = image
    }
}
