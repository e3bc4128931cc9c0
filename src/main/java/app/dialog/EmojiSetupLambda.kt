/*
 * Gives a RecyclerView an EmojiAdapter over the dialog's emojiTag and a four-column grid.
 */
package app.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.EmojiAdapter
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog
import kotlin.jvm.internal.Lambda

class EmojiSetupLambda(
    val `$dialog`: EmojiBottomSheetDialog
) : Lambda<Unit>(1), Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        // requireActivity and requireContext throw IllegalStateException if the dialog is not
        // attached when this runs.
        it.adapter = EmojiAdapter(`$dialog`.requireActivity(), `$dialog`.emojiTag, `$dialog`)
        it.layoutManager = GridLayoutManager(`$dialog`.requireContext(), 4)
    }
}
