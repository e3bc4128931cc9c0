/*
 * Adds default methods to IPref, so any IPref implementation gets these names for free and needs
 * only saveOnboardingState beyond IPref's own members. Several of these names share one stored
 * value: the three balance readers return the GG coin string, both token savers write the device
 * token, and both launch flags record an app launch.
 */
package app.belsavo.pref

import com.app.clivi.data.models.response.home.UserResponse

/**
 * The user's stored settings as the screens read and write them. The screens call them by other
 * names than [IPref] gives them; those names are joined here.
 */
interface FlowCollector : IPref {
    /** Where an unfinished sign-up resumes; empty when it starts again. */
    suspend fun saveOnboardingState(state: String)

    /**
     * A null flag, meaning nothing has been stored yet, counts as logged out.
     */
    suspend fun isLoggedIn(): Boolean = isLogin() == true

    suspend fun saveLogin(isLogin: Boolean, languageCode: String?, response: UserResponse?) =
        setLogin(isLogin, languageCode, response)

    /**
     * getLanguage and readLanguage are the same read under two names.
     */
    suspend fun getLanguage(): String? = getLanguageCode()

    suspend fun readLanguage(): String? = getLanguageCode()

    suspend fun saveLanguage(languageCode: String?) = setLanguageCode(languageCode)

    suspend fun saveInstantId(instantId: String?) = setInstantId(instantId)

    suspend fun savePostId(postId: String?) = setPostId(postId)

    suspend fun saveTeamId(teamId: String?) = setTeamId(teamId)

    /** The walkthrough has been seen once the app has been launched through it. */
    suspend fun updateWalkThroughStatus() = recordAppLaunch()

    /** Opening sign-in directly counts as a launch that skips the walkthrough. */
    suspend fun setLoginFlag() = recordAppLaunch()

    /**
     * Not a suspend function, like IPref's token setters, so callers outside a coroutine can save
     * the token.
     */
    fun saveToken(token: String) = setDeviceToken(token)

    /** The Firebase token is the device token the chat registers for push. */
    fun saveFcmToken(token: String) = setDeviceToken(token)

    suspend fun getProfileImage(): String? = getUserImage()

    /** No switch for push messages is stored: they are shown while a user is signed in. */
    suspend fun isNotificationEnabled(): Boolean? = isLogin()

    /** Whether the super comment note was turned off ("don't show again"). */
    suspend fun isCommentEnabled(): Boolean? = getViewCommentDialog()
    /** The user's coin balance, stored as the user's GG coins. */
    suspend fun getWalletBalance(): String? = getUserGGCoin()

    suspend fun getCoinBalance(): String? = getUserGGCoin()

    suspend fun getBalance(): String? = getUserGGCoin()
}
