/*
 * Listener for the buy confirmation. onCancel asks the view model to buy the emoji and then
 * dismisses the dialog, onConfirm only dismisses it, and input text is ignored.
 */
package app.emoji

import app.dialog.BelsavoAlertDialog
import com.app.clivi.ui.home.emojistore.EmojiListFragment

class EmojiBuyDialogCallback(val fragment: EmojiListFragment, val emojiId: String, val dialog : BelsavoAlertDialog) :
    BelsavoAlertDialog.BelsavoAlertListener {
    override fun onInput(text: String) {

    }

    override fun onCancel() {
        fragment.viewModel.buyEmoji(emojiId)
        dialog.dismiss()
    }

    override fun onConfirm() {
        dialog.dismiss()
    }
}
