package app.faq

import android.content.Context
import android.view.View
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout

/** The FAQ list's error state: its icon, title, message (as text or resource) and retry button; shouldTint for the offline one. */
fun ApiViewStateConstraintLayout.showErrorState(
    iconRes: Int,
    titleRes: Int,
    messageRes: Int? = null,
    message: String? = null,
    buttonTextRes: Int? = null,
    shouldTint: Boolean = false
) = showState(iconRes = iconRes, titleText = titleRes, messageRes = messageRes, message = message, btnRes = buttonTextRes, isNoInternet = shouldTint)

/** The rows that came, or with none the list's "no record found" state. */
fun ApiViewStateConstraintLayout.showEmpty(items: List<Any?>) =
    if (items.isEmpty()) showEmptyState(image = R.drawable.ic_no_record, message = getString(R.string.no_record_found))
    else showContent(items)

/** The FAQ list's error snackbar, the message given as text or as a resource. */
fun MessageUtils.showErrorSnackbar(context: Context, view: View, message: String?, messageResId: Int?) =
    showErrorSnackbar(context, view, messages = message, resourceId = messageResId)
