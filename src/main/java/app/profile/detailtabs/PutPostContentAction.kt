/*
 * Fills the feed-details arguments with the post's _id under content and the fixed type post.
 */
package app.profile.detailtabs

import android.os.Bundle
import com.app.clivi.data.models.response.profile.ProfilePostData

internal class PutPostContentAction(private val postData: ProfilePostData) : (Bundle) -> Unit
{
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", postData._id)
        bundle.putString("type", "post")
    }
}
