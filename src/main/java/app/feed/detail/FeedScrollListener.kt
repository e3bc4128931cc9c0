/*
 * Watches the details screen's scroll view and calls the comments view model with loadMore set,
 * keyed by the fragment's feedId.
 */
package app.feed.detail

import androidx.core.widget.NestedScrollView
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

/** Loads the next page of the post's comments when the screen is scrolled to its end. */
class FeedScrollListener(private val fragment: FeedDetailsFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(0) ?: return
        // Only downward moves count: with content 2000px tall in an 800px view, any scrollY from
        // 1200 on loads.
        if (scrollY > oldScrollY && scrollY >= content.measuredHeight - v.measuredHeight) {
            fragment.commentsViewModel.loadComments(fragment.feedId, loadMore = true)
        }
    }
}
