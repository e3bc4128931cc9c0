/*
 * Handles submitting a GG coin amount from AddGGCoinsFragment. It compares the entered amount with
 * the balance read through balanceCollector(). If the balance covers it, a CreateTeamRequest goes
 * to the view model's coroutine; otherwise a non-cancelable insufficient-balance dialog is shown.
 */
package app.injection

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import androidx.lifecycle.viewModelScope
import network.ApiResult
import app.feed.detail.DialogDismissListener
import app.feed.detail.NavigateToCoinStoreListener
import com.app.clivi.R
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment
import kotlinx.coroutines.launch

// Coroutine for adding GG coins to a team: checks balance, starts the request or shows a dialog.
internal suspend fun AddGGCoinsFragment.addGGCoinsSubmitCoroutine() {
    // A null balance counts as 0, so any positive amount then leads to the dialog.
    val balance = balanceCollector().read()?.toInt() ?: 0
    // Equal amounts pass: with a balance of 50, entering 50 or 30 submits, while entering 80 shows
    // the dialog.
    if (balance >= getBinding().edtGGCoins.toTrimmedString().toInt()) {
        val model = viewModel
        val request = CreateTeamRequest(
            teamId = teamId,
            ggCoins = getBinding().edtGGCoins.toTrimmedString().toInt()
        )
        // Loading is published on rejectState before the launch, and addGGCoinsRequestCoroutine
        // later replaces it with the API result.
        model.rejectState.value = ApiResult.Loading()
        model.viewModelScope.launch { model.addGGCoinsRequestCoroutine(request) }
        // The field is cleared right after launching, without waiting for the request to finish.
        getBinding().edtGGCoins.setText("")
    } else {
        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom)
        ).create()
        dialog.setTitle(getString(R.string.lbl_insufficient_balance))
        dialog.setMessage(getString(R.string.msg_insufficient_balance))
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.btn_cancel),
            DialogDismissListener(dialog, 2)
        )
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.lbl_show_plans),
            NavigateToCoinStoreListener(this, dialog, 1)
        )
        dialog.setCancelable(false)
        dialog.show()
    }
}
