/*
 * Pressing back closes the report screen, then the response message appears in a snackbar on the
 * fragment's report content view.
 */
package app.ui.report

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.report.ReportPostFragment

class ReportResultHandler(val fragment: ReportPostFragment) : Function1<BaseResponse<Nothing>?, Unit> {
    override fun invoke(it: BaseResponse<Nothing>?) {
        fragment.requireActivity().onBackPressed()
        // The response and its message must both be non-null, because the !! throws otherwise.
        MessageUtils.showFragmentSnackbar(
            fragment,
            fragment.binding.rootReportContentView,
            it?.message!!
        )
    }
}
