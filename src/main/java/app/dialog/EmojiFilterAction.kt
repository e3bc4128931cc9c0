/*
 * No-argument callable that asks the dialog's view model for more user emojis of the dialog's
 * emoji type.
 */
package app.dialog

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import kotlin.jvm.internal.Lambda
import java.util.Locale

class EmojiFilterAction(
    val `$dialog`: EmojiBottomSheetDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val model: EmojiViewModel = `$dialog`.viewModel
        // Locale.ROOT keeps lowercasing independent of the device locale, and a null emojiType
        // passes a null type.
        val request = PaginationRequest(type = `$dialog`.emojiType?.lowercase(Locale.ROOT))
        model.loadUserEmojis(request, loadMore = true)
    }
}
