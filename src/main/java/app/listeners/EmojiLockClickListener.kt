/*
 * The emoji is captured when the listener is built, while adapter.listener is read at click time,
 * so the listener set then receives it.
 */
package app.listeners

import android.view.View
import app.home.support.PremiumEmojiAdapter
import com.app.clivi.data.models.response.support.PremiumEmojiData

/** The tap on a locked premium emoji: hands it to the adapter's listener, which offers the unlock. */
class EmojiLockClickListener(
    private val emoji: PremiumEmojiData,
    private val adapter: PremiumEmojiAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onEmojiClicked(emoji)
    }
}
