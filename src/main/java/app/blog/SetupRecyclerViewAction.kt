/*
 * Callable taking a RecyclerView that attaches a BlogListAdapter, built from the fragment's
 * activity, title and the fragment itself, in a two-column grid.
 */
package app.blog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.profile.settings.blog.BlogListFragment
import kotlin.jvm.internal.Lambda

class SetupRecyclerViewAction(private val fragment: BlogListFragment) : Lambda<Unit>(1), Function1<RecyclerView, Unit> {

    override fun invoke(rv: RecyclerView) {
        // requireActivity and requireContext throw if the fragment is not attached, so call this
        // only while it is attached.
        rv.adapter = BlogListAdapter(fragment.requireActivity(), fragment.title, fragment)
        rv.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
    }
}
