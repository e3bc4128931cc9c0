/*
 * Forwards each observed value to one of two targets picked by kind: 0 refreshes a
 * SyncGamesFragment's game list adapter, and any other kind sets a MessageInputView's cooldown
 * interval.
 */
package app.onboarding

import androidx.lifecycle.Observer
import com.app.clivi.data.models.response.game.GameListData
import io.getstream.chat.android.ui.message.input.MessageInputView

class ForwardingObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SyncGamesFragment
                val list = value as List<GameListData>?
                val adapter = fragment.gameListAdapter
                // When the fragment has no adapter, both the update and the redraw are skipped.
                adapter?.updateList(list as ArrayList<GameListData>)
                adapter?.notifyDataSetChanged()
            }
            else -> (target as MessageInputView).setCooldownInterval(value as Int)
        }
    }
}
