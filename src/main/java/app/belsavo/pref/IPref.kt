/*
 * The session store's contract, made of nullable suspend getters and setters for user and screen
 * state, plus plain accessors for the four tokens. Every getter's type is nullable, so each caller
 * must handle an entry that is unset.
 */
package app.belsavo.pref

import com.app.clivi.data.models.response.home.UserResponse

/**
 * The app's stored session and settings (PrefDataStoreManager): the login flag and signed-in user,
 * the tokens the API layer sends, and the ids and choices that screens hand on.
 */
interface IPref {
    /**
     * The type is nullable even though this is a flag; FlowCollector.isLoggedIn maps null to
     * false.
     */
    suspend fun isLogin(): Boolean?
    suspend fun setLogin(isLogin: Boolean, languageCode: String?, response: UserResponse?)
    suspend fun getUserId(): String?
    suspend fun setUserName(userName: String?)
    suspend fun getUserName(): String?
    suspend fun setUserImage(userImage: String?)
    suspend fun getUserImage(): String?
    suspend fun setInstantId(instantId: String?)
    suspend fun getInstantId(): String?
    suspend fun setPostId(postId: String?)
    suspend fun getPostId(): String?
    suspend fun setUserGGCoin(userGGCoin: String?)
    suspend fun getUserGGCoin(): String?
    suspend fun setOtherUserId(otherUserId: String?)
    suspend fun getOtherUserId(): String?
    fun setAccessToken(accessToken: String)
    /**
     * Unlike the rest of the members, the token pairs are not suspend functions, so code outside a
     * coroutine can call them.
     */
    fun getAccessToken(): String?
    fun setRefreshToken(refreshToken: String)
    fun getRefreshToken(): String?
    fun setChatToken(chatToken: String)
    fun getChatToken(): String?
    fun setDeviceToken(deviceToken: String)
    fun getDeviceToken(): String?
    suspend fun setLanguageCode(languageCode: String?)
    suspend fun getLanguageCode(): String?
    suspend fun setViewCommentDialog(viewCommentDialog: Boolean?)
    suspend fun getViewCommentDialog(): Boolean?
    suspend fun setSelectedGameId(selectedGameId: String?)
    suspend fun getSelectedGameId(): String?
    suspend fun recordAppLaunch()
    suspend fun setTeamId(teamId: String?)
    suspend fun getTeamId(): String?
    suspend fun getString(name: String): String?
    suspend fun setMediaPath(mediaPath: String)
}
