/*
 * Persists a non-null device token under pref_device_token by passing setDeviceTokenEdit to
 * DataStore. A null token leaves the store unchanged.
 */
package app.belsavo.pref

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun PrefDataStoreManager.setDeviceToken(deviceToken: String?) {

    if (deviceToken != null) {
        val deviceTokenKey = stringPreferencesKey("pref_device_token")
        context.dataStore.edit(setDeviceTokenEdit(deviceTokenKey, deviceToken)
        )
    }
}
