/*
 * Fills a navigation Bundle with a hashtag's tag name and id, under key_hashtag_name and
 * key_hashtag_id.
 */
package app.game.detail

import android.os.Bundle
import com.app.clivi.data.models.response.HashtagData

class HashtagNavArgs(
    private val hashtag: HashtagData
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_hashtag_name", hashtag.tagName)
        bundle.putString("key_hashtag_id", hashtag._id)
    }
}
