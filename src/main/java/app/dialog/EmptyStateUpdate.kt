/*
 * Runnable that settles the emoji list's view state after a response. It first hides the adapter's
 * loading indicator. If the response's data is an empty list, it calls the dialog's onEmptyData,
 * subject to the category check. It then shows either the no-record empty state with a refresh
 * button, or the content, based on the adapter's item count.
 */
package app.dialog

import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog

class EmptyStateUpdate(
    val listAdapter: BaseListAdapter<*>?,
    val response: Any?,
    val emojiLayout: ApiViewStateConstraintLayout,
    val dialog: EmojiBottomSheetDialog
) : Runnable {
    override fun run() {
        listAdapter?.hideLoading()
        if (response != null) {
            val data = (response as BaseResponse<*>).data as List<*>?
            if (data != null && data.isEmpty()) {
                // Every category except "belsavo's" reacts to an empty result
                if (dialog.categoryName?.lowercase() != "belsavo's") {
                    dialog.onEmptyData()
                }
            }
        }
        // A null adapter counts as zero items, so it also gets the empty state.
        if ((listAdapter?.getItemCount() ?: 0) == 0) {
            emojiLayout.showEmptyState(
                R.drawable.ic_no_record,
                null,
                null,
                emojiLayout.getString(R.string.no_record_found),
                R.string.button_refresh,
                null,
                false
            )
        } else {
            emojiLayout.showContent(emptyList())
        }
    }
}
