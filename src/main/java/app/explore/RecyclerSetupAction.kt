/*
 * Configures the hashtag RecyclerView with a vertical linear layout and a HashtagAdapter built
 * from the fragment and its activity.
 */
package app.explore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.explore.AllHashtagFragment
import u7.HashtagAdapter

class RecyclerSetupAction(private val fragment: AllHashtagFragment) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        with(recyclerView) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this must run while it is.
            layoutManager = LinearLayoutManager(fragment.requireActivity())
            adapter = HashtagAdapter(
                fragment,
                true,
                fragment.requireActivity()
            )
        }
    }
}
