package app.verifyemail

import com.app.belsavo.data.models.request.auth.VerifyOtpRequest
import com.app.belsavo.ui.auth.verifyemail.VerifyEmailViewModel

 /**
  * Suspends until verifyUser returns, then publishes that result through userState.
  */
 suspend fun VerifyEmailViewModel.verifyUserCoroutine(verifyOtpRequest: VerifyOtpRequest) {
    userState.setValue(api.verifyUser(verifyOtpRequest))
}
