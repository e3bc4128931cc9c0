/*
 * Handles a coin tap on an emoji in the list screen. When the wallet balance covers the price, it
 * shows a buy confirmation whose listener handles the purchase. Otherwise it shows a
 * non-cancelable insufficient-balance dialog with a cancel button and a show-plans button.
 * EmojiBuyCoroutine wraps this suspend extension as a coroutine body and does not use its scope
 * argument.
 */
package app.emoji

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import app.dialog.BelsavoAlertDialog
import com.app.clivi.R
import com.app.clivi.data.models.response.emoji.EmojiData
import com.app.clivi.ui.home.emojistore.EmojiListFragment

internal suspend fun EmojiListFragment.onGGCoinClick(emojiData: EmojiData?) {
    emojiData?.let { emoji ->
        emoji.price?.let {
            val emojiCost = it.toInt()
            // A null wallet balance makes the !! throw a NullPointerException.
            val walletBalance: Int = balanceCollector.getWalletBalance()?.toInt()!!
            // Equal amounts count as enough: a balance of 50 and a price of 50 take the buy
            // branch.
            if (walletBalance >= emojiCost) {
                // Without an id, no dialog appears.
                emoji._id?.let {id->
                    BelsavoAlertDialog().run r@ {
                        // The buy action gets the negative button label, so EmojiBuyDialogCallback
                        // buys in onCancel.
                        configure(
                            title = this@onGGCoinClick.getString(R.string.lbl_emoji_store),
                            description = this@onGGCoinClick.getString(R.string.alert_buy_emoji),
                            negativeBtnText = this@onGGCoinClick.getString(R.string.lbl_buy_now)
                        )
                        show(this@onGGCoinClick.parentFragmentManager, this@onGGCoinClick.getString(R.string.btn_action_ok))
                        // The r label hands this dialog to the callback so that it can dismiss it.
                        listener = EmojiBuyDialogCallback(this@onGGCoinClick, id, this@r)
                    }
                }

            } else {
                AlertDialog.Builder(ContextThemeWrapper(this.requireActivity(), R.style.AlertDialogCustom)).create().run alertDialog@ {
                    setTitle(getString(R.string.lbl_insufficient_balance))
                    setMessage(getString(R.string.msg_insufficient_balance))
                    setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.btn_cancel),
                        EmojiListDismissListener(this@alertDialog)
                    )
                    setButton(AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.lbl_show_plans),
                        EmojiListStoreListener(this@onGGCoinClick, this@alertDialog)
                    )

                    // Back presses do not dismiss it, so one of the two buttons must be chosen.
                    setCancelable(false)
                    show()
                }
            }
        }

    }

}

/** The coin click of [onGGCoinClick] as a coroutine body that the list screen launches. */
class EmojiBuyCoroutine(
    private val emojiData: EmojiData?,
    private val fragment: EmojiListFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.onGGCoinClick(emojiData)
}
