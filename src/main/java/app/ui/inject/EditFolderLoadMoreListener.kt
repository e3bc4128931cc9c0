/*
 * Pages through a folder's editable posts on scroll: while more pages remain, onLoadMore shows the
 * load-more indicator and, once the previous job has completed, advances the page and loads it.
 */
package app.ui.inject

import app.media.showLoadMore
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.ui.profile.FolderDetailsEditFragment

internal class EditFolderLoadMoreListener(
    private val fragment: FolderDetailsEditFragment,
    layoutManager: RecyclerView.LayoutManager?
) : ApiViewStateConstraintLayout.ScrollListener(layoutManager as? GridLayoutManager) {
    override fun onLoadMore(view: RecyclerView) {
        if (fragment.editFolderViewModel.isFirstLoad) {
            fragment.postAdapter?.showLoadMore()
            val viewModel = fragment.editFolderViewModel
            val folderId = fragment.folderId
            // Request the next page only once the previous load has finished
            if (viewModel.job?.isCompleted == true && viewModel.isFirstLoad) {
                // isFirstLoad turns false in getEditPostList when the last page is reached, which
                // stops further requests here.
                viewModel.page++
                viewModel.loadEditPostList(folderId)
            }
        }
    }
}
