/*
 * Dialog listener for buying an emoji on the detail screen. onCancel sends buyEmoji with the
 * stored id and then dismisses, onConfirm only dismisses, and typed input is ignored.
 */
package app.emoji

import app.dialog.BelsavoAlertDialog
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment

class EmojiPurchaseCallback(private val fragment: EmojiDetailFragment, private val emojiId: String, private val purchaseDialog: BelsavoAlertDialog) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onConfirm(): Unit {
        purchaseDialog.dismiss()
    }

    override fun onCancel(): Unit {
        fragment.viewModel.buyEmoji(emojiId)
        purchaseDialog.dismiss()
    }

    override fun onInput(text: String): Unit {
    }
}
