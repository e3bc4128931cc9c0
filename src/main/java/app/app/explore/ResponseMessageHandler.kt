/*
 * Shows a response's message in a snackbar on the fragment's rootHashtagList layout; a null
 * response or null message throws NullPointerException, and a non-BaseResponse value throws
 * ClassCastException.
 */
package app.explore

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.AllHashtagFragment
import app.binding.EmptyStateBinding
import app.belsavo.viewstate.MessageUtils
import kotlin.jvm.internal.Lambda

internal class ResponseMessageHandler(
    private val fragment: AllHashtagFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        MessageUtils.showFragmentSnackbar(
            fragment,
            (fragment.binding as EmptyStateBinding).rootHashtagList,
            (response as BaseResponse<*>?)?.message!!
        )
    }
}
