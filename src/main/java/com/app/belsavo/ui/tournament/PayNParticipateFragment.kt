/*
 * Lets a user enter a tournament, either alone or with a team, using the tournament id, fee and
 * optional team id read from the fragment arguments. One debounced listener serves the participate
 * and purchase buttons. A solo entry first compares the stored coin balance with the fee, then
 * either sends a participation request through the view model or offers a dialog that leads to the
 * store. A team entry sends the request with no balance check. The observed participation state
 * opens a full-screen confirmation dialog over a blurred snapshot of the screen on success, and a
 * snackbar otherwise.
 */
package com.app.clivi.ui.tournament

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ParticipateDialogBinding
import binding.PayNParticipateBinding
import app.tournament.callbacks.HiltPayNParticipateFragment
import com.app.clivi.R
import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.core.view.drawToBitmap
import app.utils.fastBlur
import androidx.lifecycle.lifecycleScope
import app.live.DebouncedClickListener
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils

@AndroidEntryPoint
class PayNParticipateFragment :
    HiltPayNParticipateFragment<PayNParticipateBinding>() {
    private val viewModel by viewModels<TournamentDetailsViewModel>()
    private var tournamentId: String? = null
    /**
     * Fee in coins, replaced in readArguments; while it stays 0, any non-negative balance passes
     * the solo check.
     */
    private var tournamentFees: Int = DEFAULT_INDEX
    private var teamId: String? = null
    /**
     * Assigned only when a success state arrives, so reading it earlier throws
     * UninitializedPropertyAccessException; each success builds a fresh Dialog.
     */
    private lateinit var dialogParticipate: Dialog

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PayNParticipateBinding =
        PayNParticipateBinding.inflate(inflater, container, false)

    override fun bindClickListeners() = binding.run {
        btnParticipate.setOnClickListener(singleClickListener)
        btnPurchase.setOnClickListener(singleClickListener)
    }

    /**
     * Shared by both buttons and dispatches on the clicked view's id.
     */
    private val singleClickListener = object : DebouncedClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.btnParticipate -> {
                    if (teamId == null) {
                        // Solo entry: the stored coin balance must cover the fees
                        lifecycleScope.launch {
                            // A missing stored balance counts as 0 coins.
                            val coinBalance =
                                preference.getUserGGCoin()?.toInt() ?: 0
                            // Example: balance 50 and fee 50 sends the request, while balance 49
                            // shows the insufficient-balance dialog.
                            if (coinBalance >= tournamentFees) {
                                // teamId is null on this path, so the entry type always resolves
                                // to 1.
                                viewModel.participateTournament(
                                    ParticipateRequest(
                                        tournamentId,
                                        teamId,
                                        if (teamId != null) 2 else 1
                                    )
                                )
                            } else {
                                // The dialog is created first and then configured, so the button
                                // lambdas can dismiss that same instance.
                                val builder = AlertDialog.Builder(
                                    ContextThemeWrapper(
                                        requireActivity(),
                                        R.style.AlertDialogCustom
                                    )
                                )
                                    .create()
                                val dialog: AlertDialog = builder
                                dialog.setTitle(getString(R.string.lbl_insufficient_balance))
                                dialog.setMessage(getString(R.string.msg_insufficient_balance))
                                dialog.setButton(
                                    AlertDialog.BUTTON_NEGATIVE,
                                    getString(R.string.btn_cancel)
                                ) { _, _ ->
                                    dialog.dismiss()
                                }
                                dialog.setButton(
                                    AlertDialog.BUTTON_POSITIVE,
                                    getString(R.string.lbl_show_plans)
                                ) { _, _ ->
                                    dialog.dismiss()
                                    // Dismisses first, then opens the store so the user can buy
                                    // coins.
                                    AppNavigator.navigate(
                                        this@PayNParticipateFragment,
                                        R.id.action_payNParticipate_to_ggStoreFragment
                                    )
                                }
                                // Not cancelable, so the user has to pick Cancel or the plans
                                // button.
                                dialog.setCancelable(false)
                                dialog.show()
                            }

                        }
                    } else {
                        // teamId is non-null here, so the entry type is 2 and no balance check is
                        // made.
                        viewModel.participateTournament(
                            ParticipateRequest(
                                tournamentId,
                                teamId,
                                if (teamId != null) 2 else 1
                            )
                        )
                    }
                }

                R.id.btnPurchase -> {
                    AppNavigator.navigate(
                        this@PayNParticipateFragment,
                        R.id.action_payNParticipate_to_ggStoreFragment
                    )
                }


            }
        }
    }

    override fun observeViewModel() {
        // A null state is ignored; every other state goes through MiscUtils.handleViewState with a
        // result callback.
        viewModel.participateState.observe(this) {
            it?.let {
                MiscUtils.handleViewState(it, binding.rootPayNParticipate, null, {
                    // Status 1 takes the success path; any other status, or a null result, shows
                    // the message, falling back to empty text.
                    if (it?.status == 1) {
                        val dialogViewBind = ParticipateDialogBinding.inflate(layoutInflater)
                        dialogParticipate =
                            Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
                        dialogParticipate.setCancelable(true)
                        dialogParticipate.setContentView(dialogViewBind.root)
                        dialogViewBind.btnConfirm.setOnClickListener { dialogParticipate.dismiss() }
                        // Blurred snapshot of the screen as the dialog background
                        val comView: View = binding.root
                        // drawToBitmap needs the root view to be laid out, or it throws
                        // IllegalStateException; the snapshot is blurred with 50 passed to
                        // fastBlur.
                        val bitmap = comView.drawToBitmap()
                        val blurredBitmap = bitmap.fastBlur(50)
                        dialogViewBind.root.background = BitmapDrawable(resources, blurredBitmap)
                        dialogParticipate.show()
                    } else {
                        MessageUtils.showFragmentSnackbar(this, binding.rootPayNParticipate, it?.message ?: "")
                    }
                })
            }
        }
    }

    override fun readArguments() {
        // Bundle.getInt gives 0 for an absent key, and the elvis covers absent arguments, so the
        // fee defaults to 0 either way.
        tournamentId = arguments?.getString("id")
        tournamentFees = arguments?.getInt("tournament_fees") ?: 0
        // A present team id sends the click handler down the team path.
        teamId = arguments?.getString("key_team_id")
        // The fee label is set only when an id exists; for example, a fee of 100 shows "100 "
        // followed by the coin label.
        if (tournamentId != null) {
            binding.tvGGCoinAmount.text = "$tournamentFees ${getString(R.string.lbl_gg_coins)}"
        }
    }

    companion object {
        /**
         * Starting fee value until readArguments runs.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
