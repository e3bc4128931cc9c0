/*
 * Lets the user pick one of their teams for a tournament, then either joins at once when the
 * tournament is free or hands off to a payment screen when it has a fee. The arguments supply the
 * tournament id, the fee and the game id. The team list view model loads teams for that game id
 * into the recycler view, whose adapter holds each team's selection flag. The continue button
 * reads the first selected team from that adapter. On the free path, the details view model's
 * participate state drives either a blurred confirmation dialog or a snackbar.
 */
package com.app.clivi.ui.tournament.details

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BindingFragment
import androidx.core.view.drawToBitmap
import app.utils.blur.fastBlur
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.databinding.FragmentTournamentMyTeamsBinding
import app.binding.ParticipateDialogBinding
import com.app.clivi.ui.teams.myteams.MyTeamListViewModel
import com.app.clivi.ui.tournament.adapter.TournamentMyTeamListAdapter
import dagger.hilt.android.AndroidEntryPoint
import extensions.handleState
import extensions.navigate
import extensions.showFragmentSnackbar
import app.live.DebouncedClickListener
import tournament.details.async.TournamentMyTeamsSetupLambda

@AndroidEntryPoint
class TournamentMyTeamsFragment : BindingFragment<FragmentTournamentMyTeamsBinding>() {

    val teamsViewModel: MyTeamListViewModel by viewModels()
    /**
     * Scoped to this fragment through viewModels(), so its participate state lives and dies with
     * this screen.
     */
    private val detailsViewModel: TournamentDetailsViewModel by viewModels()

    /**
     * Assigned only when a successful participate response arrives, and read only inside that same
     * block.
     */
    private lateinit var dialogParticipate: Dialog

    private var tournamentId: String? = null
    /**
     * Zero marks a free tournament. A missing argument also reads as zero, because getInt falls
     * back to 0. The value picks both the button label and what continue does.
     */
    private var tournamentFees: Int = 0
    var gameId: String? = null


    override fun setupViews() {
        arguments?.let {
            tournamentId = it.getString("id")
            tournamentFees = it.getInt("tournament_fees")
            gameId = it.getString("key_game_id")
        }
        if (tournamentFees == 0) {
            binding.btnContinue.text = getString(R.string.btn_participate)
        } else {
            binding.btnContinue.text = getString(R.string.lbl_continue)
        }
        binding.rvMyTeams.setupRecyclerView(TournamentMyTeamsSetupLambda(this))
        binding.rvMyTeams.setupRefresh(true) {
            teamsViewModel.loadMyTeams(gameId, false, it)
        }
        binding.rvMyTeams.setOnSwipeRefreshLayout {
            teamsViewModel.loadMyTeams(gameId, true, false)
        }
        // Initial load with the view model's default arguments; later loads come from the refresh
        // and swipe callbacks above.
        teamsViewModel.loadMyTeams(gameId)
    }

    override fun setListeners() {
        binding.btnContinue.setOnClickListener(buttonClickListener)
        binding.btnCancel.setOnClickListener(buttonClickListener)
    }

    override fun observeViewModels() {
        teamsViewModel.myTeamsLiveData.observe(this) {
            it?.let {
                it.handleListApiView(binding.rvMyTeams)
            }
        }
        detailsViewModel.participateState.observe(this) {
            it?.let {
                it.handleState(binding.rvMyTeams) { response ->
                    if (response?.status == 1) {
                        val contentBinding = ParticipateDialogBinding.inflate(layoutInflater)
                        dialogParticipate =
                            Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
                        dialogParticipate.apply {
                            setCancelable(true)
                            setContentView(contentBinding.root)
                            contentBinding.btnConfirm.setOnClickListener {
                                dialogParticipate.dismiss()

                            }

                            // Blurred snapshot of the screen behind the dialog
                            val dataBitmap = binding.root.drawToBitmap()
                            // The blur is applied to a snapshot of this fragment's whole view,
                            // which then becomes the dialog content's background before show() is
                            // called.
                            val fastBlurredBitmap = fastBlur(dataBitmap, 50)
                            val drawable = BitmapDrawable(resources, fastBlurredBitmap)
                            contentBinding.root.background = drawable
                            show()
                        }
                    } else {
                        showFragmentSnackbar(
                            binding.rvMyTeams,
                            response?.message ?: ""
                        )
                    }
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTournamentMyTeamsBinding =
        FragmentTournamentMyTeamsBinding.inflate(inflater, container, false)

    /**
     * One debounced listener serves both buttons and dispatches on the clicked view's id.
     */
    private val buttonClickListener =
        object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                when (view.id) {
                    R.id.btnCancel -> {
                        findNavController().navigateUp()
                    }

                    R.id.btnContinue -> {
                        // The cast expects the recycler's adapter to be a
                        // TournamentMyTeamListAdapter. Only the first team flagged as selected is
                        // used, and null entries are skipped by the safe call.
                        val list = binding.rvMyTeams.recyclerView?.adapter as TournamentMyTeamListAdapter
                        val teamId = list.teams.firstOrNull { it?.isSelected == true }?.teamId ?: ""
                        // With no team selected, teamId is empty, so the user gets an error
                        // snackbar instead of a request.
                        if (!teamId.isBlank()) {
                            if (tournamentFees == 0) {
                                // The outcome comes back through the participateState observer,
                                // not through this call.
                                detailsViewModel.participateTournament(ParticipateRequest(tournamentId, teamId, 2))
                            } else {
                                // Paid tournaments are not joined here. The id, fee and chosen
                                // team are passed on to the payment screen instead.
                                navigate(R.id.action_myTeams_to_payNParticipateFragment) {
                                    putString("id", tournamentId)
                                    putInt(
                                        "tournament_fees", tournamentFees
                                    )
                                    putString("key_team_id", teamId)
                                }
                            }
                        } else {
                            showFragmentSnackbar(binding.rvMyTeams, getString(R.string.error_select_a_team))
                        }
                    }
                }
            }
        }

}
