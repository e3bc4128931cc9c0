/*
 * Writes a non-null refresh token to DataStore under pref_refresh_token. A null token skips the
 * edit, so the old value remains.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun PrefDataStoreManager.setRefreshToken(token: String?) {

    if (token != null) {
        val refreshTokenKey = stringPreferencesKey("pref_refresh_token")
        context.dataStore.edit(setRefreshTokenEdit(refreshTokenKey, token)
        )
    }
}
