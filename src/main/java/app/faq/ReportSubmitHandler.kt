/*
 * Reacts to a report submission response. Status 1 shows the server message in a snackbar and then
 * leaves the screen. Any other status, or a null response, shows the server message or a generic
 * error instead.
 */
package app.faq

import viewstate.showFragmentSnackbar
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment

class ReportSubmitHandler(private val fragment: ReportProblemFragment): (Any?) -> Unit{
    override fun invoke(value: Any?) {
        val response = (value as BaseResponse<*>?)
        if (response != null && response.status == 1) {
            showFragmentSnackbar(
                fragment,
                fragment.binding.rootAddReport,
                response.message
            )
            // Back is pressed only on success, so a failed submit keeps the form open for another
            // try.
            fragment.requireActivity().onBackPressed()
        } else {
            // Falls back to a generic message when response or its message is null.
            showFragmentSnackbar(
                fragment,
                fragment.binding.rootAddReport,
                response?.message ?: fragment.getString(R.string.error_something_went_wrong)
            )
        }
    }


}
