/*
 * Acts on at most one stored link, checked in priority order: content first, then a post id, then
 * a team id. Content and post ids navigate to feed details with type "instant" or "post". A team
 * id opens team details in HomeActivity. Only the value that was handled is reset to an empty
 * string, so it runs once.
 */
package app.feed

import android.os.Bundle
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.HomeFragment

/**
 * Opens the pending feed, post or team link kept in preferences and then clears it.
 */
suspend fun feedListObserveCoroutine(fragment: HomeFragment) {
    // This holds the fragment, not an activity, and serves as the navigation source.
    val activity = fragment
    val walletPref = activity.walletRepository

    val content: String? = walletPref.getContent()
    // This value is read with getTeamId but cleared with resetInstantId below.
    val instantId = walletPref.getTeamId()
    val postId = walletPref.getPostId()

    if (!content.isNullOrBlank()) {
        val bundle = Bundle()
        bundle.putString("content", content)
        bundle.putString("type", "instant")
        AppNavigator.navigate(
            source = activity,
            destinationId = R.id.action_home_to_feedDetails,
            args = bundle

        )
        walletPref.resetContent("")
    } else {
        if (!postId.isNullOrBlank()) {
            val bundle = Bundle()
            bundle.putString("content", postId)
            bundle.putString("type", "post")
            AppNavigator.navigate(
                source = activity,
                destinationId = R.id.action_home_to_feedDetails,
                args = bundle

            )
            walletPref.resetPostId("")
        } else if (!instantId.isNullOrBlank()) {
            (activity.activity as HomeActivity).openTeamDetails(instantId,true)
            walletPref.resetInstantId("")
        }
    }
}
