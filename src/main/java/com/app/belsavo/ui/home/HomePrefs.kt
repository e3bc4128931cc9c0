package com.app.clivi.ui.home

import app.belsavo.pref.FlowCollector
import com.app.clivi.data.models.response.home.UserResponse

/** The stored settings that Hilt hands the home screen (BaseActivity.preference). */
fun HomeActivity.getUserPrefs(): FlowCollector = preference

/** The same settings, where the wallet balance is kept. */
fun HomeActivity.getWalletRepository(): FlowCollector = preference

/** The wallet balance as the toolbar shows it. */
suspend fun FlowCollector.saveBalance(balance: String) = setUserGGCoin(balance)

/** A stored string by its key, e.g. "mediaPath". */
suspend fun FlowCollector.getStringValue(name: String): String? = getString(name)

/** The user's coin balance as the toolbar shows it. */
suspend fun FlowCollector.setCoinCount(count: String) = setUserGGCoin(count)

/** What a sign-out keeps: the chosen language. */
suspend fun FlowCollector.getSavedLogin(): String? = getLanguageCode()

/** Signs out (isLogin false): every value is cleared but the language passed in. */
suspend fun FlowCollector.clearSession(isLogin: Boolean, languageCode: String?, response: UserResponse?) =
    setLogin(isLogin, languageCode, response)
