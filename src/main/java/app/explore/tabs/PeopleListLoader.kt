/*
 * Loads more people for the people list fragment. When the fragment holds a usable user id, it
 * loads that user's list of the fragment's list type. Otherwise it continues the people search for
 * the fragment's search text.
 */
package app.explore.tabs

import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.ui.explore.SearchExploreViewModel
import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment

class PeopleListLoader(private val fragment: TabPeopleListFragment) : () -> Unit {
    override fun invoke() {
        // A usable profile id loads that user's people list, otherwise the people search runs
        if (!fragment.userId.isBlank() && fragment.userId != "null") {
            fragment.peopleListViewModel.loadPeople(
                id = fragment.userId,
                type = fragment.listType,
                loadMore = true
            )
        } else {
            val viewModel = fragment.searchExploreViewModel
            val request = SearchExploreRequest(keyword = fragment.searchText, flag = "people")
            val searchJob = viewModel.peopleJob
            // Searches only when an earlier search job exists and has finished. Nothing runs
            // before a first search or while one is still in flight.
            if (searchJob != null && !searchJob.isActive) {
                SearchExploreViewModel.searchPeople(viewModel, request, isEndReached = true)
            }
        }
    }
}
