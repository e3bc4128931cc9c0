/*
 * Observes the bare game list without acting on it, since onChanged is empty, so a new list
 * changes nothing on screen.
 */
package streaming

import androidx.lifecycle.Observer
import com.app.clivi.data.models.response.game.GameListData

/**
 * The streaming screen keeps the game list event observed while it shows; its suggestions are
 * filled from the whole response by [GameListResponseObserver], so the bare list needs no handling.
 */
class GameListObserver : Observer<List<GameListData>> {
    override fun onChanged(value: List<GameListData>) {}
}
