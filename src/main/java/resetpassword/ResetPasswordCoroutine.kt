/*
 * Calls the reset-password API with the request and stores whatever it returns in apiState.
 */
package resetpassword

import com.app.clivi.data.models.request.auth.ResetPasswordRequest
import com.app.clivi.ui.auth.resetpassword.ResetPasswordViewModel

suspend fun ResetPasswordViewModel.resetPassword(request: ResetPasswordRequest) {
    apiState.setValue(api.resetPassword(request))
}
