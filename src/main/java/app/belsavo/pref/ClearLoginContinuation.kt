/*
 * Edit lambda that empties the whole preferences store, removing every key.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.MutablePreferences

internal val clearLoginEdit: suspend (MutablePreferences) -> Unit = { preferences ->
    preferences.clear()
}
