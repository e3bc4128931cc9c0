/*
 * Sends a social login request and sets the API result on userResponse. execute must run inside a
 * coroutine.
 */
package app.signup

import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.ui.auth.signup.SignUpViewModel

class MissingInfoCoroutine(private val model: SignUpViewModel, private val request: SocialLoginRequest) {
    suspend fun execute() {
        model.userResponse.setValue(model.api.sociaLogin(request))
    }
}
