/*
 * Loads more folder posts on scroll: while profileViewModel.canRefresh holds, onLoadMore shows the
 * load-more indicator and calls refreshFolderPosts with an empty string and the fragment's
 * folderId.
 */
package app.ui.inject

import app.media.showLoadMore
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.ui.profile.FolderDetailsEditFragment

internal class FolderDetailsLoadMoreListener(
    private val fragment: FolderDetailsEditFragment,
    layoutManager: RecyclerView.LayoutManager?
) : ApiViewStateConstraintLayout.ScrollListener(layoutManager as? GridLayoutManager) {
    override fun onLoadMore(view: RecyclerView) {
        // getPostList clears canRefresh after the last page.
        if (fragment.profileViewModel.canRefresh) {
            fragment.postAdapter?.showLoadMore()
            fragment.profileViewModel.refreshFolderPosts("", fragment.folderId)
        }
    }
}
