/*
 * Fills a navigation bundle marking the target as a post: content holds the post's _id, null when
 * data is null.
 */
package app.ui.inject

import android.os.Bundle
import com.app.clivi.data.models.response.profile.ProfilePostData

internal class NavigatePostBundleLambda(private val data: ProfilePostData?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "content",
            data?._id
        )
        bundle.putString("type", "post")
    }
}
