/*
 * Stores and reads the app's login flag, user profile fields, tokens and assorted identifiers as
 * typed key-value entries in a Preferences DataStore. Each getter builds its key, maps the store's
 * data flow to that single entry and takes the first emitted snapshot, returning null when the
 * entry is absent. Most setters skip a null argument, so a stored value can be replaced but not
 * removed through them. The token methods are plain functions instead of suspend functions: their
 * setters launch the write in GlobalScope and return at once, and their getters block the calling
 * thread with runBlocking. Logging out through setLogin is the one path that clears the whole
 * store.
 */
package app.belsavo.pref

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.clivi.data.models.response.home.UserResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Backs IPref with one Preferences DataStore from context.dataStore. Every key is built by
 * name on each call, so a setter and its getter must use the same literal. Each setter writes its
 * own key, so different setters never overwrite each other.
 */
class PrefDataStoreManager(internal val context: Context) : IPref, FlowCollector {
    /**
     * Three results are possible: true or false when the flag was stored, null when it was never
     * written or was cleared, and false when reading throws.
     */
    override suspend fun isLogin(): Boolean? {
        return try {
            val exampleCounterKey = booleanPreferencesKey("pref_is_login")
            val exampleCounterFlow: Flow<Boolean?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            // first() suspends until the store emits its current snapshot, then cancels
            // collection, so this is a one-time read, not a subscription.
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Login writes the flag and then copies the non-null profile fields from response into their
     * own keys; a null response stores only the flag. Logout erases the store and then writes back
     * only the language code passed in.
     */
    override suspend fun setLogin(
        isLogin: Boolean,languageCode: String?,response: UserResponse?
    ) {
        val exampleCounterKey = booleanPreferencesKey("pref_is_login")
        // This write happens before the branch, so in the logout case it is immediately erased by
        // clear().
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = isLogin
        }
        if (isLogin){
            response?.let {
                setUserId(it._id)
                setUserName(it.name)
                setUserEmail(it.emailId)
                // Photo is preferred over socialPic; isNullOrBlank treats "" and "  " as missing.
                // If both are blank, the image key is left untouched and any earlier image stays
                // stored.
                if (!it.photo.isNullOrBlank()){
                    setUserImage(it.photo)
                }
                else if (!it.socialPic.isNullOrBlank()){
                    setUserImage(it.socialPic)
                }
            }
        }else{
            // Logout: wipe all stored values but keep the language choice
            context.dataStore.edit {
                // The pref_is_login value written just above is removed too, so after logout
                // isLogin() returns null, not false.
                it.clear()
            }
            // A null languageCode makes setLanguageCode return early, leaving the store empty
            // after logout.
            setLanguageCode(languageCode)
        }
    }

    /**
     * A null id returns without writing, so any earlier id remains.
     */
    suspend fun setUserId(userId: String?) {
        if (userId == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_user_id")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = userId
        }
    }

    /**
     * Returns null both when no id was stored and when the read throws, so callers cannot tell
     * those cases apart.
     */
    override suspend fun getUserId(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_user_id")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun setUserName(userName: String?) {
        if (userName == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_user_name")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = userName
        }
    }

    override suspend fun getUserName(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_user_name")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes only pref_user_email; setLogin calls it during login with response.emailId.
     */
    suspend fun setUserEmail(userEmail: String?) {
        if (userEmail == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_user_email")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = userEmail
        }
    }

    /**
     * Also called from setLogin during login, so a later direct call overwrites the image chosen
     * there.
     */
    override suspend fun setUserImage(userImage: String?) {
        if (userImage == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_user_image")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = userImage
        }
    }

    override suspend fun getUserImage(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_user_image")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun setInstantId(instantId: String?) {
        if (instantId == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_instant_id")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = instantId
        }
    }

    override suspend fun getInstantId(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_instant_id")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun setPostId(postId: String?) {
        if (postId == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_post_id")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = postId
        }
    }

    override suspend fun getPostId(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_post_id")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The coin value is kept as a string, so callers must parse it themselves for any arithmetic.
     */
    override suspend fun setUserGGCoin(userGGCoin: String?) {
        if (userGGCoin == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_user_gg_coin")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = userGGCoin
        }
    }

    /**
     * Reads pref_user_gg_coin exactly as stored; no conversion is applied.
     */
    override suspend fun getUserGGCoin(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_user_gg_coin")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences ->
                preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    override suspend fun setOtherUserId(otherUserId: String?) {
        if (otherUserId == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_other_user_id")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = otherUserId
        }
    }

    override suspend fun getOtherUserId(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_other_user_id")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns before the write finishes because the edit runs in a GlobalScope coroutine. A
     * getAccessToken call made right afterwards is not ordered after this write and may return the
     * previous token. The refresh, chat and device token setters below follow the same pattern.
     */
    override fun setAccessToken(accessToken: String) {
        GlobalScope.launch {
            val exampleCounterKey = stringPreferencesKey("pref_access_token")
            context.dataStore.edit { settings ->
                settings[exampleCounterKey] = accessToken
            }
        }
    }

    /**
     * runBlocking lets non-suspend callers read the token, but it blocks the calling thread until
     * DataStore emits its snapshot.
     */
    override fun getAccessToken(): String? {
        return runBlocking {
            return@runBlocking try {
                val exampleCounterKey = stringPreferencesKey("pref_access_token")
                val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
                }
                exampleCounterFlow.first()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception during the read is printed and turned into null, the same value an
                // unset token gives.
                return@runBlocking null
            }
        }
    }

    /**
     * Same fire-and-forget write as setAccessToken, using the pref_refresh_token key.
     */
    override fun setRefreshToken(refreshToken: String) {
        GlobalScope.launch {
            val exampleCounterKey = stringPreferencesKey("pref_refresh_token")
            context.dataStore.edit { settings ->
                settings[exampleCounterKey] = refreshToken
            }
        }
    }

    /**
     * Blocking read like getAccessToken; null means unset or a failed read.
     */
    override fun getRefreshToken(): String? {
        return runBlocking {
            return@runBlocking try {
                val exampleCounterKey = stringPreferencesKey("pref_refresh_token")
                val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
                }
                exampleCounterFlow.first()
            } catch (e: Exception) {
                e.printStackTrace()
                return@runBlocking null
            }
        }
    }

    /**
     * Asynchronous write of pref_chat_token; completion is not awaited.
     */
    override fun setChatToken(chatToken: String) {
        GlobalScope.launch {
            val exampleCounterKey = stringPreferencesKey("pref_chat_token")
            context.dataStore.edit { settings ->
                settings[exampleCounterKey] = chatToken
            }
        }
    }

    override fun getChatToken(): String? {
        return runBlocking {
            return@runBlocking try {
                val exampleCounterKey = stringPreferencesKey("pref_chat_token")
                val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences ->
                    preferences[exampleCounterKey]
                }
                exampleCounterFlow.first()
            } catch (e: Exception) {
                e.printStackTrace()
                return@runBlocking null
            }
        }
    }

    /**
     * Asynchronous write of pref_device_token; completion is not awaited.
     */
    override fun setDeviceToken(deviceToken: String) {
        GlobalScope.launch {
            val exampleCounterKey = stringPreferencesKey("pref_device_token")
            context.dataStore.edit { settings ->
                settings[exampleCounterKey] = deviceToken
            }
        }
    }

    /**
     * Blocks the caller until the device token snapshot is read.
     */
    override fun getDeviceToken(): String? {
        return runBlocking {
            return@runBlocking try {
                val exampleCounterKey = stringPreferencesKey("pref_device_token")
                val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
                }
                exampleCounterFlow.first()
            } catch (e: Exception) {
                e.printStackTrace()
                return@runBlocking null
            }
        }
    }

    /**
     * The key literal "prefrance_local" must match getLanguageCode exactly; this is the only value
     * setLogin restores on logout.
     */
    override suspend fun setLanguageCode(languageCode: String?) {
        if (languageCode == null)
            return
        val exampleCounterKey = stringPreferencesKey("prefrance_local")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = languageCode
        }
    }

    /**
     * After a logout with a non-null language code, this is the only entry that returns a value.
     */
    override suspend fun getLanguageCode(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("prefrance_local")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * A null argument skips the edit entirely, so the stored flag keeps its last value.
     */
    override suspend fun setViewCommentDialog(viewCommentDialog: Boolean?) {
        viewCommentDialog?.let {
            val exampleCounterKey = booleanPreferencesKey("is_view_comment_dialog")
            context.dataStore.edit { settings ->
                settings[exampleCounterKey] = it
            }
        }
    }

    /**
     * Null means the flag was never set, was cleared on logout, or the read failed.
     */
    override suspend fun getViewCommentDialog(): Boolean? {
        return try {
            val exampleCounterKey = booleanPreferencesKey("is_view_comment_dialog")
            val exampleCounterFlow: Flow<Boolean?> = context.dataStore.data.map { preferences ->
                preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only a non-null id is written; null leaves the previous selection in place.
     */
    override suspend fun setSelectedGameId(selectedGameId: String?) {
        selectedGameId?.let {
            val key = stringPreferencesKey("selected_game_id")
            context.dataStore.edit { settings ->
                settings[key] = it
            }
        }
    }

    override suspend fun getSelectedGameId(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("selected_game_id")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Stores the integer 1 under app_launch on every call; the value does not grow with repeated
     * launches.
     */
    override suspend fun recordAppLaunch() {
        val exampleCounterKey = intPreferencesKey("app_launch")
        val counter = "1".toInt()
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = counter
        }
    }

    /**
     * The state parameter is non-null, so this always writes, replacing any earlier onboarding
     * state.
     */
    override suspend fun saveOnboardingState(state: String) {
        context.dataStore.edit { settings ->
            settings[stringPreferencesKey("pref_onboarding_state")] = state
        }
    }

    /**
     * Null returns early, like the other string setters.
     */
    override suspend fun setTeamId(teamId: String?) {
        if (teamId == null)
            return
        val exampleCounterKey = stringPreferencesKey("pref_team_id")
        context.dataStore.edit { settings ->
            settings[exampleCounterKey] = teamId
        }
    }

    override suspend fun getTeamId(): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey("pref_team_id")
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads any string entry by its raw key name. For example, getString("pref_team_id") reaches
     * the same entry as getTeamId(). An unknown name yields null.
     */
    override suspend fun getString(name: String): String? {
        return try {
            val exampleCounterKey = stringPreferencesKey(name)
            val exampleCounterFlow: Flow<String?> = context.dataStore.data.map { preferences -> preferences[exampleCounterKey]
            }
            exampleCounterFlow.first()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike most setters, this has no null check because the parameter type is non-null; each
     * call overwrites the mediaPath entry.
     */
    override suspend fun setMediaPath(mediaPath: String) {
        val key = stringPreferencesKey("mediaPath")
        context.dataStore.edit { settings ->
            settings[key] = mediaPath
        }
    }
}
