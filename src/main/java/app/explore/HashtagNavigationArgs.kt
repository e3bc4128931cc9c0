/*
 * Puts the hashtag's tagName and _id into the navigation Bundle under key_hashtag_name and
 * key_hashtag_id. The argument must be a Bundle.
 */
package app.explore

import android.os.Bundle
import com.app.clivi.data.models.response.HashtagData

class HashtagNavigationArgs(private val hashtag: HashtagData) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val args = data as Bundle
        args.putString("key_hashtag_name", hashtag.tagName)
        args.putString("key_hashtag_id", hashtag._id)
    }
}
