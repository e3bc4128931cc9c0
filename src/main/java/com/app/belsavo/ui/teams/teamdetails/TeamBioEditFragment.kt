/*
 * Edits a team's biography. readArguments takes the team from the key_team_details argument.
 * setupListeners fills the field and links a live character counter and the save button to
 * CreateTeamViewModel.editTeamBio, and observeViewModel waits on editResult. When the result has
 * status 1, the fragment stores the returned team in the shared teamDetails, passes the new
 * biography to the previous back stack entry, and pops back. The view model is scoped to the
 * activity, so TeamBioFragment observes the same teamDetails.
 */
package com.app.clivi.ui.teams.teamdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel
import databinding.FragmentTeamBioEditBinding
import app.injection.TeamBioEditFragmentBase
import viewstate.handleViewState
import viewstate.showFragmentSnackbar

class TeamBioEditFragment : TeamBioEditFragmentBase() {

    private val createTeamViewModel by activityViewModels<CreateTeamViewModel>()

    private var teamDetails: MyTeamDetailsData? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentTeamBioEditBinding.inflate(inflater, container, false)

    override fun readArguments() {
        val args = arguments
        teamDetails = args?.getParcelable("key_team_details")
    }

    /**
     * The counter shows the current length over 255, for example 12 / 255 for a 12-character bio;
     * a null Editable counts as 0.
     */
    override fun setupListeners() {

        (binding as FragmentTeamBioEditBinding).edtBio.doAfterTextChanged {
            (binding as FragmentTeamBioEditBinding).tvCharLimit.text = "${it?.length ?: 0} / 255"
        }

        (binding as FragmentTeamBioEditBinding).btnSaveChanges.setOnClickListener {
            createTeamViewModel.editTeamBio(
                teamDetails, (binding as FragmentTeamBioEditBinding).edtBio.text.toString()
            )
        }

        // The field is filled after the text watcher is attached, so the counter also reflects the
        // existing biography.
        if (teamDetails != null) {
            (binding as FragmentTeamBioEditBinding).edtBio.setText(teamDetails?.biography ?: "")
        }
    }

    override fun observeViewModel() {

        // A null value is skipped, so a cleared event causes no snackbar and no navigation.
        createTeamViewModel.editResult.observe(this) { result ->
            if (result == null) return@observe
            // The server message is shown before status is checked, so the snackbar appears
            // whether or not status is 1.
            result.handleViewState((binding as FragmentTeamBioEditBinding).rootEditBio) { response ->
                showFragmentSnackbar((binding as FragmentTeamBioEditBinding).rootEditBio, response?.message!!)
                val success = (response?.status == 1)
                if (success) {
                    createTeamViewModel.teamDetails.value = response?.data!!
                    // The previous entry receives only the biography string under
                    // key_team_details; the full team travels through the shared view model.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "key_team_details", response?.data?.biography
                    )
                    findNavController().popBackStack()
                }
            }
        }

    }

    companion object {
        const val UNSET_INDEX = 0
    }
}
