/*
 * Writes a non-null access token to DataStore under pref_access_token. A null token skips the edit
 * and keeps any stored value.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun PrefDataStoreManager.setAccessToken(token: String?) {

    if (token != null) {
        val accessTokenKey = stringPreferencesKey("pref_access_token")
        context.dataStore.edit(setAccessTokenEdit(accessTokenKey, token)
        )
    }
}
