/*
 * Suspends on the API's OTP check and publishes its result through the view model's
 * otpVerifyState.
 */
package app.verifyemail

import com.app.clivi.data.models.request.auth.VerifyOtpRequest
import com.app.clivi.ui.auth.verifyemail.VerifyEmailViewModel

 suspend fun VerifyEmailViewModel.verifyOtpCoroutine(verifyOtpRequest: VerifyOtpRequest) {
    otpVerifyState.setValue(api.verifyOtp(verifyOtpRequest))
}
