package app.belsavo.pref

import androidx.datastore.preferences.core.edit

internal suspend fun PrefDataStoreManager.setRefreshToken(token: String?) {

    // A null token skips the write, so the previously stored refresh token stays in place.
    if (token != null) {
        val refreshTokenKey = createKeyFromName("pref_refresh_token")
        context.getDataStore().edit(setRefreshTokenEdit(refreshTokenKey, token)
        )
    }
}
