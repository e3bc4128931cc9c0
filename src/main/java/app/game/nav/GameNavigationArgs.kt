/*
 * Works as a function that fills a navigation Bundle with a title, a post type and a game id; the
 * game id is read from the fragment when the function is called, not when it is constructed.
 */
package app.game.nav

import android.os.Bundle

class GameNavigationArgs(
    private val gameItem: GameTabPostFragment,
    private val gameTypeTitle: String,
    private val gamePostType: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_game_type_title", gameTypeTitle)
        bundle.putString("key_game_post_type", gamePostType)

        val navGameId = gameItem.gameId
        bundle.putString("key_game_id", navGameId)
    }
}
