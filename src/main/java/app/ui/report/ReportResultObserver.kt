/*
 * Forwards each non-null observed value to MiscUtils.handleViewState, anchored to the report
 * content view, with a ReportResultHandler as its error callback.
 */
package app.ui.report

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MiscUtils
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.report.ReportPostFragment

class ReportResultObserver<T>(val fragment: ReportPostFragment)  : Observer<T> {
    override fun onChanged(result: T) {
        result?.let {
            // This cast is unchecked because T is unconstrained, so observed values must be
            // ApiResult instances.
            MiscUtils.handleViewState(
                result as ApiResult<BaseResponse<Nothing>>,
                fragment.binding.rootReportContentView,
                handleError = ReportResultHandler(fragment)
            )
        }
    }
}
