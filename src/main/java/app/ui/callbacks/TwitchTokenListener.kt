/*
 * Receives a token from the Twitch auth flow and ignores null tokens. For any other token it
 * launches a user-info request in the sign-in view model's scope and stores the result in
 * twitchLogin.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import auth.TwitchAuth
import com.app.clivi.ui.auth.signin.SignInFragment
import com.app.clivi.ui.auth.signin.SignInViewModel
import kotlinx.coroutines.launch

class TwitchTokenListener(private val fragment: SignInFragment) : TwitchAuth.TokenCallback {
    override fun onTokenReceived(byAccessToken: String?) {
        byAccessToken?.run {
            fragment.run {
                fun SignInViewModel.doTwitchLogin(accessToken: String) {
                    viewModelScope.launch { twitchLogin.setValue(api.getTwitchUserInfo(accessToken)) }
                }
                this@run.viewModel.doTwitchLogin(byAccessToken)
            }
        }
    }

}
