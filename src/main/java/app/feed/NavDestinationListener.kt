/*
 * Rebuilds the home activity's toolbar and bottom navigation on every navigation change. It sets
 * the title, hides a fixed set of views, and then lets the branch for the new destination turn
 * back on only what that screen needs. Because each call starts from the same hidden baseline, a
 * branch only has to name the views it wants visible. Single icons such as ivFilterk, ivEdit or
 * ivDone are not part of that reset; they change only where a branch sets them.
 */
package app.feed

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.clivi.R
import com.app.clivi.ui.home.HomeActivity

class NavDestinationListener(val activity: HomeActivity):NavController.OnDestinationChangedListener{
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Show correct toolbar
        if (!destination.label.isNullOrBlank())
            // A non-blank label from the navigation graph wins. Otherwise the title comes from the
            // "dynamicTitle" argument, and it becomes empty when neither is present.
            activity.binding.toolbar.tvTitle.text = destination.label
        else
            activity.binding.toolbar.tvTitle.text = arguments?.getString("dynamicTitle").orEmpty()
        // Baseline for every destination: the home actions, all three toolbar groups, the bottom
        // navigation and the skip text are hidden, and the toolbar itself is shown. The when below
        // mostly switches things back on.
        activity.binding.groupHomeActions.isVisible = false
        activity.binding.toolbar.groupHome.isVisible = false
        activity.binding.toolbar.groupCommon.isVisible = false
        activity.binding.toolbar.groupOtherActions.isVisible = false
        activity.binding.bottomNavigationView.isVisible = false
        activity.binding.toolbar.tvSkip.isVisible = false
        activity.binding.toolbar.root.isVisible = true
        // Destinations that are not listed fall to else and get only the common toolbar group.
        when (destination.id) {
            R.id.whatsnewFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.ivFilterk.isVisible = true
            }

            R.id.myProfileFragment -> {
                //Set Toolbar
                activity.setHomeToolbar(true)
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.bottomNavigationView.isVisible = true
                activity.binding.toolbar.ivTeamProfile.isVisible = true
                activity.binding.toolbar.ivBack.isVisible = false
                activity.binding.toolbar.ivDoneConfirm.isVisible = false
                activity.binding.toolbar.ivDone.isVisible = false
            }

            // Top-level tabs show the common toolbar with the bottom navigation and no back icon.
            R.id.tournamentFragment, R.id.teamsFragment, R.id.exploreFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.bottomNavigationView.isVisible = true
                activity.binding.toolbar.ivBack.isVisible = false
            }

            R.id.eTeamDetailsFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.ivMoreOption.isVisible = true
            }

            // These destinations hide the whole toolbar root, so the title set above is not
            // visible on them.
            R.id.tournamentDetailsFragment, R.id.topicDetailsFragment, R.id.feedDetailsFragment,
            R.id.blogDetailFragment, R.id.emojiDetailFragment, R.id.emojiPaymentSuccessFragment, R.id.gameDetailFragment,
            R.id.searchExploreFragment, R.id.tournamentGraphFragment -> {
                activity.binding.toolbar.root.isVisible = false
            }

            // Home uses its own toolbar group and home actions instead of the common group.
            R.id.homeFragment -> {
                activity.binding.toolbar.groupHome.isVisible = true
                activity.binding.groupHomeActions.isVisible = true
                activity.binding.bottomNavigationView.isVisible = true
            }

            R.id.superCommentFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
            }

            // These two show the edit icon and hide done; folderDetailsFragment below does the
            // opposite.
            R.id.teamBioFragment, R.id.folderDetailsEditFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.bottomNavigationView.isVisible = false
                activity.binding.toolbar.ivEdit.isVisible = true
                activity.binding.toolbar.ivDone.isVisible = false
            }

            R.id.folderDetailsFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.bottomNavigationView.isVisible = false
                activity.binding.toolbar.ivEdit.isVisible = false
                activity.binding.toolbar.ivDone.isVisible = true
            }

            R.id.forumDetailsFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.ivFilterk.isVisible = true
                activity.binding.toolbar.ivAddTopic.isVisible = true
            }

            R.id.highlightsFragment, R.id.newsFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.ivAddTopic.isVisible = true
            }

            R.id.teamDetailsFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.ivMessage.isVisible = true
            }

            R.id.sharePostFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.tvSkip.isVisible = true
            }

            R.id.notificationListFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.tvClearAll.isVisible = true
            }

            R.id.gameLiveListFragment -> {
                activity.binding.toolbar.groupCommon.isVisible = true
                activity.binding.toolbar.ivFilterk.isVisible = true
            }

            else -> {
                activity.binding.toolbar.groupCommon.isVisible = true
            }
        }
    }
}
