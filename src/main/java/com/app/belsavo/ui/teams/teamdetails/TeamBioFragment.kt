/*
 * Shows a scrollable block of text: either a team's biography from the arguments, or tournament
 * terms when a tournament_terms argument is present, which also changes the toolbar title. The
 * fragment registers itself as HomeActivity's toolbar listener, so the toolbar's edit action
 * reaches onEdit, which opens TeamBioEditFragment with the current team. After an edit, a change
 * to the shared CreateTeamViewModel.teamDetails is observed and refreshes the text.
 */
package com.app.clivi.ui.teams.teamdetails

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel
import databinding.FragmentTeamBioBinding
import app.injection.TeamBioFragmentBase
import viewstate.navigate

class TeamBioFragment : TeamBioFragmentBase(), HomeActivity.ToolbarListener {

    private val createTeamViewModel by activityViewModels<CreateTeamViewModel>()

    private var teamDetails: MyTeamDetailsData? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentTeamBioBinding.inflate(inflater, container, false)

    /**
     * The host activity must be HomeActivity; otherwise the cast throws a ClassCastException.
     */
    override fun readArguments() {
        (activity as HomeActivity).toolbarListener = this

        val args = arguments
        teamDetails = args?.getParcelable("key_team_details")
        (binding as FragmentTeamBioBinding).tvBio.movementMethod = ScrollingMovementMethod()
        if (teamDetails != null) {
            (binding as FragmentTeamBioBinding).tvBio.text = teamDetails?.biography ?: ""
        }
        //condition for tournaments
        val termsValue = arguments?.getString("tournament_terms")
        // Terms take precedence over the biography because they are written to tvBio last.
        if (termsValue != null) {
            (activity as HomeActivity).setToolbarTitle(getString(R.string.title_tournament_terms))
            (binding as FragmentTeamBioBinding).tvBio.text = termsValue
        }
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
        // A null team is ignored. Otherwise it replaces the copy from the arguments, so a later
        // onEdit passes the edited team.
        createTeamViewModel.teamDetails.observe(this) {
            it ?: return@observe

            teamDetails = it
            (binding as FragmentTeamBioBinding).tvBio.text = teamDetails?.biography ?: ""
        }
    }

    /**
     * Passes the current teamDetails, which is null when the arguments carried no team.
     */
    override fun onEdit() {
        navigate(R.id.action_teamDetails_to_teamBioEditFragment) {
            putParcelable("key_team_details", teamDetails)
        }
    }

    /**
     * This callback and the remaining toolbar callbacks have no action on this screen.
     */
    override fun onMessage() {
    }

    override fun onFilter() {
    }

    override fun onNext() {
    }

    override fun onMoreOptions(view: View) {
    }

    override fun onAddTopic() {
    }

    override fun onTeamProfile() {
    }

    override fun onSettings() {
    }

    override fun onClearAll() {
    }

    override fun onDone() {
    }

    override fun onDoneConfirm() {
    }

}
