/*
 * Forwards a click to the adapter's listener as onHashtagActionClick, passing the hashtag captured
 * when this listener was made and the clicked view.
 */
package u7

import android.view.View
import com.app.clivi.data.models.response.HashtagData

/** Opens a hashtag row's action menu (remove, report) from its button. */
class HashtagActionClickListener(
    val adapter: HashtagAdapter,
    val position: Int,
    val hashtag: HashtagData,
    val flags: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onHashtagActionClick(hashtag, view)
    }
}
