/*
 * Reads the trimmed email and password fields of the sign-in fragment and validates them. On
 * failure it posts an error string resource to the view model's progress. Otherwise it starts a
 * sign-in call whose result is stored in userResponse.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.SignInRequest
import com.app.clivi.ui.auth.signin.SignInFragment
import kotlinx.coroutines.launch
import network.ApiResult
import extensions.Validation
import extensions.getTrimmedText

suspend fun simpleLoginCoroutine(fragment: SignInFragment) {
    val fcmToken = fragment.preference.getDeviceToken()
    val viewModel = fragment.viewModel
    val userData =SignInRequest(
        emailId = fragment.binding.etUsernameEmail.getTrimmedText(),
        device = "android",
        deviceToken = fcmToken,
        password = fragment.binding.etPassword.getTrimmedText()
    )

    // The checks run in order and only the first failing one posts its message, so a blank email
    // hides any password problem.
    if (userData.emailId.isNullOrBlank()) {
        viewModel.progress.postValue(R.string.error_blank_email_username)

    } else if (userData.password!!.isBlank()) {
        viewModel.progress.postValue(R.string.error_blank_password)

    } else if (!Validation.isValidPassword(userData.password!!)) {
        viewModel.progress.postValue(R.string.error_invalid_password)

    } else {
        // Loading is set before the launch, so observers see it until the API result replaces it.
        viewModel.userResponse.setValue(ApiResult.Loading())
        viewModel.viewModelScope.launch {
            viewModel.userResponse.setValue(viewModel.api.signin(userData))
        }
    }
}
