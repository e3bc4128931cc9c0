/*
 * Alert listener for a thread item that acts only on cancel, sending a user block request for the
 * item's author through the fragment's general view model; confirm and input do nothing.
 */
package app.thread.actions

import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.ThreadItem
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment
import app.dialog.BelsavoAlertDialog.BelsavoAlertListener

class FollowThreadUser(
    private val fragment: ThreadDetailsFragment,
    private val item: ThreadItem?
) : BelsavoAlertListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.generalViewModel.blockUnBlock(
            FollowUnFollowRequest(
                type = "user",
                contentId = item?.userId?._id,
                isBlock = true
            )
        )
    }

    override fun onInput(enteredData: String) {

    }

}
