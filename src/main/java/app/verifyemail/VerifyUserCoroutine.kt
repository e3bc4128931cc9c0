/*
 * Suspends on the API's user verification call and publishes its result through userState.
 */
package app.verifyemail

import com.app.clivi.data.models.request.auth.VerifyOtpRequest
import com.app.clivi.ui.auth.verifyemail.VerifyEmailViewModel

 suspend fun VerifyEmailViewModel.verifyUserCoroutine(verifyOtpRequest: VerifyOtpRequest) {
    userState.setValue(api.verifyUser(verifyOtpRequest))
}
