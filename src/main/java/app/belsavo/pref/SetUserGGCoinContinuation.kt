/*
 * Returns a DataStore edit lambda that stores the coin count as text under the given key. It
 * overwrites the previous count.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun setUserGGCoinEdit(stringPreferencesKey: Preferences.Key<String>, coins: String): suspend (MutablePreferences) -> Unit {
    return { preferences ->
        preferences[stringPreferencesKey] = coins
    }
}
