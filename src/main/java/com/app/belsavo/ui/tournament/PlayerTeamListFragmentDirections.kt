/*
 * Builds the navigation actions from the tournament player list by hand. Each function pairs an
 * action id with a bundle of its arguments, and Directions hands both to the NavController.
 */
package com.app.clivi.ui.tournament

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.clivi.R

/** The moves out of the tournament's player list, with their arguments (as Safe Args would write them). */
object PlayerTeamListFragmentDirections {
    /**
     * A null userId is still put in the bundle under "user_id".
     */
    fun actionPlayerListToOtherProfileFragment(userId: String?): NavDirections =
        Directions(R.id.action_playerList_to_otherProfileFragment, bundleOf("user_id" to userId))

    /** The followers or following of a player or team (type 1 a player, 0 a team); fromChat tells the opener. */
    fun actionPlayerListToPeopleListFragment(userId: String?, type: Int, fromChat: Int = 0): NavDirections =
        Directions(
            R.id.action_playerList_to_peopleListFragment,
            bundleOf("user_id" to userId, "type" to type, "fromChat" to fromChat)
        )

    /**
     * Holds the bundle it is given, so each call to a direction function makes a fresh one.
     */
    private class Directions(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId
        override fun getArguments(): Bundle = arguments
    }
}
