/*
 * Loads more people into the follow list once its scroll view reaches the end. On each scroll it
 * measures the gap between the bottom of the last child and the visible bottom edge. When that gap
 * is zero it asks the fragment's view model for the next page, passing the followed ids split from
 * a comma list and the trimmed search text.
 */
package app.ui.bind

import android.view.View
import androidx.core.widget.NestedScrollView
import app.binding.FragmentPeopleFollowListBinding
import app.onboarding.PeopleFollowListFragment
import extensions.getTrimmedText

/**
 * Each override casts target (or its argument) to a different type, so only the callback that
 * matches what was passed in works; any other throws ClassCastException.
 */
class ScrollChangeListener(val target: Any) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // A target of another type throws ClassCastException here, and a null binding throws at
        // the `!!` below.
        target as PeopleFollowListFragment
        (target.binding!! as FragmentPeopleFollowListBinding).let { binding ->
            val view: View = binding.nsvPelopleList.getChildAt(binding.nsvPelopleList.childCount - 1)
            // The gap is the last child's bottom minus (viewport height + scrollY). For example, a
            // bottom of 2400 with a height of 1800 and a scrollY of 600 gives 0.
            val diff: Int =
                view.bottom - (binding.nsvPelopleList.height + binding.nsvPelopleList.scrollY)
            // if diff is zero, then the bottom has been reached
            if (diff == 0) {
                val followedArray = target.followedIds.split(",").toTypedArray()
                val followedList = arrayListOf(*followedArray)
                val viewModel = target.viewModel
                val searchText = binding.edtSearch.getTrimmedText()
                // Only load the next page once the previous search has stopped
                val searchJob = viewModel.searchJob
                // A null searchJob means no page is requested, even at the bottom.
                if (searchJob != null && !searchJob.isActive) {
                    viewModel.getPeopleList(followedList, searchText, true)
                }
            }
        }
    }
}
