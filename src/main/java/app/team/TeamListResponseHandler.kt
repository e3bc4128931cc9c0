/*
 * Handles the team-list response for ETeamsFragment and chooses which team's details to load. On
 * status 1 with a non-empty list, it fills the list adapter and picks a team. That is the team
 * cached in teamDetails if the list contains it, and otherwise the first team. It loads that
 * team's image into the logo and requests its details through the view model. An empty or null
 * list hides the top section, and a failed status shows a snackbar.
 */
package app.team

import android.view.View
import images.ImageLoader
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.response.BaseResponse

class TeamListResponseHandler(private val fragment: ETeamsFragment) : (BaseResponse<List<MyTeamData>>?) -> Unit {
    override fun invoke(response: BaseResponse<List<MyTeamData>>?) {
        val isSuccess = response?.status == 1
        if (isSuccess) {
            val myTeams = response?.data
            if (!myTeams.isNullOrEmpty()) {
                (fragment.binding.crvETeams.adapter as ETeamListAdapter).apply {
                    setItems(myTeams)
                }

                if (fragment.teamDetails != null) {
                    // Example: a cached id that matches the third item gives index 2, so the list
                    // scrolls there and that team is reloaded. No match gives -1, and the code
                    // falls back to item 0.
                    val indexOfDetails =
                        myTeams.indexOfFirst { it.teamId == fragment.teamDetails?._id }
                    if (indexOfDetails >= 0) {
                        fragment.binding.crvETeams.smoothScrollToPosition(indexOfDetails)
                        // The image comes from the cached details, not from the list item.
                        ImageLoader.loadImage(
                            NavConstants.lastMessage,
                            fragment.teamDetails?.teamImage,
                            fragment.binding.ivETeamLogo
                        )
                        // The cached team's details are requested again rather than reused.
                        fragment.viewModel.getTeamDetails(fragment.teamDetails?._id!!)
                    } else {
                        ImageLoader.loadImage(
                            NavConstants.lastMessage,
                            myTeams[0].teamImage,
                            fragment.binding.ivETeamLogo
                        )
                        // Requires the first team to have a non-null teamId.
                        fragment.viewModel.getTeamDetails(myTeams[0].teamId!!)
                    }
                } else {
                    ImageLoader.loadImage(
                        NavConstants.lastMessage,
                        myTeams[0].teamImage,
                        fragment.binding.ivETeamLogo
                    )
                    fragment.viewModel.getTeamDetails(myTeams[0].teamId!!)
                }
            } else {
                // With no teams there is no header to show.
                fragment.binding.clETeamTopSection.visibility = View.GONE
            }
        } else {
            // A failed response with a null message shows the default error.
            MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeams, response?.message)
        }
    }
}
