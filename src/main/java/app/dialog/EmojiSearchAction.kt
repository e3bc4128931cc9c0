/*
 * No-argument callable that requests user emojis of the dialog's emoji type from its view model,
 * passing true as the second argument.
 */
package app.dialog

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import kotlin.jvm.internal.Lambda
import java.util.Locale

class EmojiSearchAction(
    val `$dialog`: EmojiBottomSheetDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val model: EmojiViewModel = `$dialog`.viewModel
        // The type is null when emojiType is null.
        val request = PaginationRequest(type = `$dialog`.emojiType?.lowercase(Locale.ROOT))
        model.loadUserEmojis(request, true)
    }
}
