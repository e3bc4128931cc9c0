/*
 * Fills a Bundle for the OTP screen after sign-in, with send_otp true, the user's email and
 * is_from_forgot_password false.
 */
package com.app.clivi.ui.auth.signin

import android.os.Bundle
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse

class OtpBundleAction(val response: BaseResponse<UserResponse>) :
    Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("send_otp", true)
        // Stores null under email when the response carries no data.
        bundle.putString("email", response.data?.emailId)
        bundle.putBoolean("is_from_forgot_password", false)
    }
}
