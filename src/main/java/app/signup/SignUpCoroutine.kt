/*
 * Calls the signup API inside a coroutine and sets its result on the view model's userResponse.
 */
package app.signup

import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.ui.auth.signup.SignUpViewModel

class SignUpCoroutine(private val model: SignUpViewModel, private val request: SignUpRequest) {
    suspend fun execute() {
        model.userResponse.setValue(model.api.signup(request))
    }
}
