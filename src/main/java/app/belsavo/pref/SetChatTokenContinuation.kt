package app.belsavo.pref

import androidx.datastore.preferences.core.edit

internal suspend fun PrefDataStoreManager.setChatToken(token: String?) {

    // Null leaves any previously stored chat token unchanged instead of clearing it.
    if (token != null) {
        val chatTokenKey = createKeyFromName("pref_chat_token")
        context.getDataStore().edit(setChatTokenEdit(chatTokenKey, token))
    }
}
