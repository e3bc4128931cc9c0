/*
 * Handles a finished file upload. It stores the returned file name on the fragment, then submits
 * the report with the entered title, description, media type and that file name.
 */
package app.faq

import extensions.getTrimmedText
import com.app.clivi.data.models.request.profile.ReportProblemRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment

class UploadResponseHandler(private val fragment: ReportProblemFragment): (Any?) -> Unit {
    override fun invoke(value: Any?) {

        val response = (value as BaseResponse<*>?)
        // A null response or any status other than 1 submits nothing.
        if (response?.status == 1) {
            // Stored before submitReport so the request carries the uploaded name; data and
            // fileName must be present.
            fragment.draftTitle = (response.data as UploadFileResponse?)!!.fileName!!

            fragment.viewModel.submitReport(
                ReportProblemRequest(
                    fragment.binding.edtTitle.getTrimmedText(),
                    fragment.binding.edtGameDescription.getTrimmedText(), fragment.mediaType, fragment.draftTitle
                )
            )
        }
    }


}
