/*
 * Copies the user's name, email, photo and social photo from a response into a Bundle under fixed
 * string keys.
 */
package com.app.clivi.ui.auth.signup

import android.os.Bundle
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse

class UserDetailsBundleAction(val response: BaseResponse<UserResponse>) :
    Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        // When data is null each safe call gives null, so all four keys are written with null
        // values.
        bundle.putString("user_name", response.data?.name)
        bundle.putString("email", response.data?.emailId)
        bundle.putString("user_photo", response.data?.photo)
        bundle.putString("user_social_photo", response.data?.socialPic)
    }
}
