/*
 * Handles the outcome of a Facebook login. On success it starts an asynchronous Graph request for
 * the user's own profile, and FacebookProfileCallback turns the reply into the activity result.
 * Cancel and error both close the activity with RESULT_CANCELED (0).
 */
package app.auth.ui

import android.os.Bundle
import com.app.clivi.social.SocialMediaActivity
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginResult

class ProfileLoginCallback(
    private val activity: SocialMediaActivity
) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        val params = Bundle().apply {
            // picture.type(large) asks for the large image, which the profile callback reads from
            // picture.data.url.
            putString("fields", "id,name,first_name,last_name,picture.type(large),email,link")
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me",
            params,
            HttpMethod.GET,
            FacebookProfileCallback(activity)
        ).executeAsync()
    }

    override fun onCancel() {
        activity.setResult(0)
        activity.finish()
    }

    override fun onError(exception: FacebookException) {
        exception.message
        activity.setResult(0)
        activity.finish()
    }
}
