/*
 * Sends one LiveData emission to the screen that owns this observer. Kinds 0 and 2 pass an
 * ApiResult to MiscUtils.handleViewState, along with the screen's root view and a handler built
 * for that screen. Kind 1 replaces the folder rows of a profile tab's adapter with the emitted
 * list. Any other kind does nothing.
 */
package app.ui.inject

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import app.profile.detailtabs.TabProfilePostFragment
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PostFolderData
import com.app.clivi.ui.profile.FolderDetailsListFragment
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment

/**
 * Observer shared by several screens; [kind] selects which screen's handling runs
 * against [target].
 */
class ResultDispatcher(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * The cast on each branch must match the screen that built this dispatcher with that kind; a
     * mismatched kind and target fails with ClassCastException.
     */
    override fun onChanged(result: Any?) {
        when (kind) {
            2 -> {
                val self = this.target as StreamingFragment
                // Generic arguments are erased at runtime, so this cast only checks that the value
                // is an ApiResult.
                result as ApiResult<*>
                MiscUtils.handleViewState(
                    result,
                    self.binding!!.rootStreaming,
                    null,
                    StreamingResponseHandler(self)
                )
            }
            // Keeps the add-folder cell at row 0 and refills the rows behind it, so the folders
            // shown always equal the latest emission; folderList is re-read from the adapter after
            // the refill, and a null adapter throws at the read.
            1 -> {
                val self = this.target as TabProfilePostFragment
                // minOf(1, size) keeps an empty list from failing. With 5 rows, subList(1, 5) is
                // cleared and 1 row is left; with 0 rows, subList(0, 0) clears nothing.
                self.folderAdapter?.items?.run { subList(minOf(1, size), size).clear() }
                self.folderAdapter?.addItems(result as ArrayList<PostFolderData>)
                self.folderList = self.folderAdapter!!.items as ArrayList<PostFolderData>
                self.folderAdapter?.notifyDataSetChanged()
            }

            0 -> {
                val self = target as FolderDetailsListFragment
                // As with kind 2, only the ApiResult type itself is checked at runtime; the
                // BaseResponse argument is not.
                result as ApiResult<BaseResponse<*>>
                MiscUtils.handleViewState(
                    result,
                    self.binding!!.rootFolderDetail,
                    null,
                    FolderDetailsResponseHandler(self)
                )
            }

        }
    }
}
