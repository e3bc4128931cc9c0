package app.belsavo.pref

import androidx.datastore.preferences.core.edit

internal suspend fun PrefDataStoreManager.setDeviceToken(deviceToken: String?) {

    // A null device token skips the write entirely, keeping the old stored value.
    if (deviceToken != null) {
        val deviceTokenKey = createKeyFromName("pref_device_token")
        context.getDataStore().edit(setDeviceTokenEdit(deviceTokenKey, deviceToken)
        )
    }
}
