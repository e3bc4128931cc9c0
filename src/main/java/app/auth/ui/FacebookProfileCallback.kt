/*
 * Turns the Graph API profile reply into an activity result. Each profile field is copied into an
 * Intent extra, and the activity finishes with RESULT_OK (-1). A null body or a JSONException
 * finishes it with RESULT_CANCELED (0) instead.
 */
package app.auth.ui

import android.content.Intent
import com.app.clivi.social.SocialMediaActivity
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException

class FacebookProfileCallback(
    private val activity: SocialMediaActivity
) : GraphRequest.Callback {
    override fun onCompleted(graphResponse: GraphResponse) {
        try {
            // A missing response body ends as a cancel, so the activity still closes with a result.
            val response = graphResponse.jsonObject ?: run {
                activity.setResult(0)
                activity.finish()
                return
            }
            val resultIntent = Intent().apply {
                // optString with an empty default turns an absent field into an empty extra
                // instead of throwing.
                putExtra("id", response.optString("id", ""))
                putExtra("user_name", response.optString("user_name", ""))
                putExtra("name", response.optString("name", ""))
                putExtra("first_name", response.optString("first_name", ""))
                putExtra("last_name", response.optString("last_name", ""))
                putExtra("email", response.optString("email", ""))
                putExtra("link", response.optString("link", ""))
                // Each level of picture.data.url is checked with has, so the photo extra is set
                // only when all three exist. getJSONObject still throws, and so cancels, if
                // picture or data is not an object.
                if (response.has("picture")) {
                    val picture = response.getJSONObject("picture")
                    if (picture.has("data")) {
                        val pictureData = picture.getJSONObject("data")
                        if (pictureData.has("url")) {
                            putExtra("photo", pictureData.optString("url", ""))
                        }
                    }
                }
            }
            activity.setResult(-1, resultIntent)
            activity.finish()
        } catch (e: JSONException) {
            e.printStackTrace()
            activity.setResult(0)
            activity.finish()
        }
    }
}
