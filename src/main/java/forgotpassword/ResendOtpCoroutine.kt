/*
 * Resends a one-time password through the view model's API and publishes the API reply on the view
 * model's resendResult live data.
 */
package forgotpassword

import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.ui.auth.forgotpassword.ForgotPasswordViewModel

class ResendOtpCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val request: ResendOtpRequest
) {
    suspend fun run() {
        val liveData = viewModel.resendResult
        liveData.setValue(viewModel.api.resendOtp(request))
    }
}
