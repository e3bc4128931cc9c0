/*
 * Fills a bundle with the post's id under "content" and the type "post", and a null post stores a
 * null id.
 */
package app.ui.inject

import android.os.Bundle
import com.app.clivi.data.models.response.profile.ProfilePostData

class PostBundleInitializer(val data: ProfilePostData?) : (Bundle) -> Unit {
    override fun invoke(b: Bundle) {
        b.putString("content", data?._id)
        b.putString("type", "post")
    }
}
