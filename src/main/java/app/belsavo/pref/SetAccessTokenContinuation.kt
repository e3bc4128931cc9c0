package app.belsavo.pref

import androidx.datastore.preferences.core.edit

internal suspend fun PrefDataStoreManager.setAccessToken(token: String?) {

    // Null is ignored rather than removing the key, so an old access token survives.
    if (token != null) {
        val accessTokenKey = createKeyFromName("pref_access_token")
        context.getDataStore().edit(setAccessTokenEdit(accessTokenKey, token)
        )
    }
}
