/*
 * Saves a non-null chat token under pref_chat_token through a DataStore edit. When the token is
 * null, nothing is written.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun PrefDataStoreManager.setChatToken(token: String?) {

    if (token != null) {
        val chatTokenKey = stringPreferencesKey("pref_chat_token")
        context.dataStore.edit(setChatTokenEdit(chatTokenKey, token))
    }
}
