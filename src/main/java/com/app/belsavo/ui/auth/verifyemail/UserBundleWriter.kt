/*
 * Copies a user response's name, email and photo fields into a Bundle under the same keys that
 * WelcomeFragment reads in bindUserData. Every access is null-safe, so a null response or null
 * data stores null values instead of failing.
 */
package com.app.clivi.ui.auth.verifyemail

import android.os.Bundle
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse

class UserBundleWriter(
    private val response: BaseResponse<UserResponse>?
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("user_name", response?.data?.name)
        bundle.putString(
            "email",
            response?.data?.emailId
        )
        bundle.putString(
            "user_photo",
            response?.data?.photo
        )
        bundle.putString(
            "user_social_photo",
            response?.data?.socialPic
        )
    }
}
