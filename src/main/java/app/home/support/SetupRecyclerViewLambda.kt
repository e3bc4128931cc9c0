/*
 * A one-argument callback that sets up a RecyclerView as a three-column grid, using an emoji
 * adapter built from the fragment's emoji base URL and the fragment itself.
 */
package app.home.support

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.home.support.PremiumSupportFragment
import kotlin.jvm.internal.Lambda

class SetupRecyclerViewLambda(private val fragment: PremiumSupportFragment) :
    Lambda<Unit>(1), (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.adapter =
            PremiumEmojiAdapter(fragment.emojiBaseUrl, fragment)
        // This throws IllegalStateException if the fragment is detached, which happens before the
        // layout manager is set.
        fragment.requireContext()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
    }
}
