/*
 * Configures a RecyclerView passed to invoke by attaching an EmojiAdapter that starts with an
 * empty list and the fragment's imageBaseUrl, then laying items out two per row.
 */
package app.emoji

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.data.models.response.emoji.EmojiData
import com.app.clivi.ui.home.emojistore.EmojiListFragment
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

// Sets up the emoji list as a two-column grid.
class EmojiGridSetup(private val fragment: EmojiListFragment) :
    Lambda<Unit>(1),
    Function1<RecyclerView, Unit> {
    override fun invoke(view: RecyclerView) {
        val emojiType = fragment.imageBaseUrl
        // requireActivity and requireContext throw if the fragment is not attached, so invoke must
        // run while it is.
        val activity = fragment.requireActivity()
        val emojis = ArrayList<EmojiData?>()
        view.adapter = EmojiAdapter(emojiType, emojis, fragment, 0, activity)
        view.layoutManager =
            GridLayoutManager(fragment.requireContext(), 2)
    }
}
