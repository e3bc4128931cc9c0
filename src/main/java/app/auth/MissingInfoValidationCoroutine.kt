/*
 * Checks the request's username, name and email in a fixed order. At the first failure it posts
 * that error's string resource to the view model's progress and stops. Only when every check
 * passes does it post a loading state to userResponse and launch MissingInfoCoroutine in the view
 * model's scope. A null field passes each check, because `?.… == true` is false for null.
 */
package app.auth

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.signup.MissingInfoCoroutine
import com.app.clivi.R
import network.ApiResult
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.ui.auth.missinginfo.MissingInfoFragment
import com.app.clivi.ui.auth.signup.SignUpViewModel
import kotlinx.coroutines.launch

/**
 * Checks the given missing profile fields and, when they are valid, submits the request.
 */
internal fun missingInfoValidationCoroutine(fragment: MissingInfoFragment, missingInfoRequest: SocialLoginRequest) {
        val signUpViewModel: SignUpViewModel = fragment.signUpViewModel

        if (missingInfoRequest.username?.isBlank() == true) {
            signUpViewModel.progress.setValue(R.string.error_blank_username)
            return
        }

        // get(0) cannot fail on an empty username here, since a blank one already returned above.
        // For example, "_ab" and "9ab" are both rejected.
        if (missingInfoRequest.username?.startsWith("_") == true ||
            missingInfoRequest.username?.get(0)?.isDigit() == true
        ) {
            signUpViewModel.progress.setValue(R.string.error_username_first_letter_must_be_alphabet)
            return
        }

        if (missingInfoRequest.name?.isBlank() == true) {
            signUpViewModel.progress.setValue(R.string.error_blank_name)
            return
        }

        if (missingInfoRequest.emailId?.isBlank() == true) {
            signUpViewModel.progress.setValue(R.string.error_blank_email)
            return
        }

        // Reached only with a null or non-blank email, and null skips the pattern match.
        if (missingInfoRequest.emailId != null &&
            !Patterns.EMAIL_ADDRESS.matcher(missingInfoRequest.emailId.toString()).matches()
        ) {
            signUpViewModel.progress.setValue(R.string.error_invalid_email)
            return
        }

        // Loading is set before the launch, so observers see it before any result the coroutine
        // posts.
        signUpViewModel.userResponse.setValue(ApiResult.Loading())

        signUpViewModel.viewModelScope.launch {
            MissingInfoCoroutine(signUpViewModel, missingInfoRequest).execute()
        }
    }
