/*
 * Observer that hands each non-null emission to handleViewState and, on success, goes back when
 * the response status is 1, else shows the response message in a snackbar.
 */
package fenvotro

import androidx.lifecycle.Observer
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.tournament.result.ReportTournamentResult
import viewstate.handleViewState
import viewstate.showFragmentSnackbar

class ReportResultObserver<T>(private val resultFragment: ReportTournamentResult) : Observer<T> {
    override fun onChanged(apiResult: T) {
        // Null emissions are skipped; a non-null value that is not an ApiResult makes the cast
        // throw.
        apiResult?.let {
            handleViewState(it as ApiResult<*>, resultFragment.binding.rootAddPost, success = { response: BaseResponse<*>? ->
                val isSuccess = response?.status == 1
                if (isSuccess) {
                    resultFragment.requireActivity().onBackPressed()
                } else {
                    // A null response or message shows the literal text null.
                    showFragmentSnackbar(resultFragment, resultFragment.binding.rootAddPost, response?.message.toString())
                }

            })
        }
    }

}
