/*
 * Puts the signed-in user from a social login response into a Bundle as a Parcelable.
 */
package com.app.clivi.ui.auth.signin

import android.os.Bundle
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse

class SocialLoginBundleAction(val response: BaseResponse<UserResponse>) :
    Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        // The !! throws NullPointerException when the response has no data, so callers must pass a
        // response that carries a user.
        bundle.putParcelable("social_login", response.data!!)
    }
}
