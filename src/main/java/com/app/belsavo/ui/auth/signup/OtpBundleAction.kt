/*
 * Fills a Bundle for the OTP screen after sign-up, with the user's email and both flags false.
 */
package com.app.clivi.ui.auth.signup

import android.os.Bundle
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse

class OtpBundleAction(val response: BaseResponse<UserResponse>) :
    Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        // Set to false here, while the sign-in variant sets it to true.
        bundle.putBoolean("send_otp", false)
        bundle.putString("email", response.data?.emailId)
        bundle.putBoolean("is_from_forgot_password", false)
    }

}
