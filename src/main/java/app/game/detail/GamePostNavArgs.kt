/*
 * Fills a navigation Bundle for opening a post, with its id under content and the fixed type post.
 */
package app.game.detail

import android.os.Bundle
import com.app.clivi.data.models.response.game.GamePostItem

class GamePostNavArgs(
    private val post: GamePostItem
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("content", post.id)
        bundle.putString("type", "post")
    }
}
