/*
 * Writes a game type's title and value into a navigation Bundle under two fixed string keys.
 */
package tournament.list.internal

import android.os.Bundle

class GameTypeNavigation(
    private val gameTypeTitle: String,
    private val gameTypeValue: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_game_type_title", gameTypeTitle)
        bundle.putString("key_game_type_value", gameTypeValue)
    }
}
