/*
 * Observer for the attachment upload result: each non-null ApiResult goes to handleViewState with
 * the report root view, and success goes to UploadResponseHandler.
 */
package app.faq

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.handleViewState
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment

class UploadObserver<T>(private val fragment: ReportProblemFragment) : Observer<T?> {
    override fun onChanged(value: T?) {
        value?.let {
            handleViewState(it as ApiResult<*>,
                fragment.binding.rootAddReport,
                onSuccess = { UploadResponseHandler(fragment).invoke(it)}
            )
        }
    }
}
