/*
 * On cancel, opens the report screen from the thread details fragment, passing a content type and
 * id chosen by isThread.
 */
package app.thread.actions

import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.data.models.response.home.ThreadItem
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment
import app.belsavo.viewstate.AppNavigator
import app.dialog.BelsavoAlertDialog.BelsavoAlertListener

class ReportAction(
    private val response: FeedDetailsResponse?,
    private val item: ThreadItem?,
    private val fragment: ThreadDetailsFragment,
    private val isThread: Boolean,
) : BelsavoAlertListener {
    override fun onConfirm() {}

    override fun onCancel() {
        // With isThread, the type is always "thread" and the id comes from item, possibly null.
        if (isThread) {
            AppNavigator.navigate(fragment, R.id.action_threadDetails_to_reportPostFragment) {
                putString("key_report_content_type", "thread")
                putString("id", item?.id)
            }
        } else {
            AppNavigator.navigate(fragment, R.id.action_threadDetails_to_reportPostFragment) {
                // Otherwise both come from response; a null response throws at the id's !!.
                putString("key_report_content_type", response?.contentType)
                putString("id", response!!.id)
            }
        }
    }

    override fun onInput(enteredData: String) {}
}
