/*
 * Forwards a click to the adapter's listener as onHashtagClick, with the hashtag captured at
 * creation and the clicked view.
 */
package u7

import android.view.View
import com.app.clivi.data.models.response.HashtagData

/** Opens a hashtag's posts when its row is tapped. */
class HashtagClickListener(
    val adapter: HashtagAdapter,
    val position: Int,
    val hashtag: HashtagData,
    val flags: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onHashtagClick(hashtag, view)
    }
}
