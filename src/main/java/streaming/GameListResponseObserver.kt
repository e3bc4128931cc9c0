/*
 * Copies a successful game list response into the streaming fragment's suggestion adapter,
 * replacing what it held. It hides the suggestion list when nothing came back.
 */
package streaming

import android.view.View
import androidx.lifecycle.Observer
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment
import network.ApiResult

/**
 * Fills a screen's game suggestions from a game list response; [kind] 0 is the streaming screen,
 * whose suggestion list shows the games of each successful page (a new search replaces the list).
 */
class GameListResponseObserver(val kind: Int, val target: Any) : Observer<ApiResult<BaseResponse<List<GameListData>>>> {
    override fun onChanged(value: ApiResult<BaseResponse<List<GameListData>>>) {
        // Non-zero kinds and every state other than Success are ignored, so the earlier
        // suggestions stay until the next success.
        if (kind != 0 || value !is ApiResult.Success) return
        val fragment = target as StreamingFragment
        // A result that arrives before the fragment has an adapter is dropped.
        val adapter = fragment.gameSuggestionAdapter ?: return
        adapter.items.clear()
        value.data.data?.let { adapter.items.addAll(it) }
        adapter.notifyDataSetChanged()
        // This class only ever hides the list; it never sets it back to visible.
        if (adapter.items.isEmpty()) fragment.binding.rvGameSuggestionList.visibility = View.GONE
    }
}
