/*
 * Sets up a RecyclerView to show the people list fragment's adapter in a vertical linear list.
 * requireActivity throws if the fragment isn't attached to an activity.
 */
package app.explore.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.explore.searchexploretabs.TabPeopleListFragment

class PeopleRecyclerSetup(private val fragment: TabPeopleListFragment) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.adapter = fragment.peopleListAdapter
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())
    }
}
