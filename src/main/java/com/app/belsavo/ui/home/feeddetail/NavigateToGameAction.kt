/*
 * Puts the given game id into a navigation Bundle under the key "key_game_id".
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle
import kotlin.jvm.functions.Function1

class NavigateToGameAction(private val gameId: String): Function1<Bundle,Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_game_id", gameId)
    }
}
