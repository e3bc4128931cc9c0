/*
 * Puts the game type title and value into the navigation Bundle under key_game_type_title and
 * key_game_type_value. A non-Bundle argument throws ClassCastException.
 */
package app.explore

import android.os.Bundle

class GameTypeNavigationArgs(
    private val gameTypeTitle: String,
    private val gameTypeValue: String
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val args = data as Bundle
        args.putString("key_game_type_title", gameTypeTitle)
        args.putString("key_game_type_value", gameTypeValue)
    }
}
