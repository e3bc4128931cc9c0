/*
 * Receives a Twitch token and ignores it when null. Otherwise it fetches the Twitch user info in
 * the view model's scope and sets the result on twitchLogin.
 */
package app.signup

import androidx.lifecycle.viewModelScope
import app.twitch.TwitchLogin
import com.app.clivi.ui.auth.signup.SignUpFragment
import kotlinx.coroutines.launch

class SignUpInputCallback(private val fragment: SignUpFragment) : TwitchLogin.Callback {
    override fun onToken(token: String?) {
        if (token != null) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.twitchLogin.setValue(viewModel.api.getTwitchUserInfo(token)) }
        }
    }
}
