/*
 * Handles a tap on an emoji's coin price in the store. If the stored wallet balance covers the
 * price, it asks the view model to buy the emoji. Otherwise it shows an insufficient-balance
 * dialog whose positive button opens the plans screen. The class wraps this check as a coroutine
 * body.
 */
package app.emoji

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.data.models.response.emoji.EmojiData
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment

suspend fun emojiGgCoinClick(data: EmojiData?, fragment: EmojiStoreFragment) {
    if (data == null) {
        return
    }

    // Null data or a missing price ends the click with no purchase and no dialog.
    val price = data.price ?: return
    val coins = price.toInt()

    // The balance is read from the fragment's data store; a null balance throws
    // NullPointerException at the !!.
    val myCoins = fragment.getDataStore().getWalletBalance()?.toInt()!!

    // An equal amount is enough: a price of 50 with a balance of 50 buys, and with a balance of 40
    // it shows the dialog.
    if (myCoins >= coins) {
        val id = data._id
        // With no id, nothing happens, not even the dialog.
        if (id != null) {
            fragment.viewModel.buyEmoji(id)
            return
        }
    } else {
        val alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(fragment.requireContext(), com.app.clivi.R.style.AlertDialogCustom)
        ).create()

        alertDialog.setTitle(fragment.getString(com.app.clivi.R.string.lbl_insufficient_balance))
        alertDialog.setMessage(fragment.getString(com.app.clivi.R.string.msg_insufficient_balance))

        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            fragment.getString(com.app.clivi.R.string.btn_cancel),
            DialogInterface.OnClickListener { _, _ ->
                alertDialog.dismiss()
            }
        )

        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            fragment.getString(com.app.clivi.R.string.lbl_show_plans),
            DialogInterface.OnClickListener { _, _ ->
                alertDialog.dismiss()
                AppNavigator.navigateTo(
                    fragment,
                    com.app.clivi.R.id.action_emoji_list_to_fragmentPlan
                )
            }
        )

        // Not cancelable, so the dialog closes only through its two buttons.
        alertDialog.setCancelable(false)
        alertDialog.show()
        return
    }
}

/** The coin click of [emojiGgCoinClick] as a coroutine body that the store screen launches. */
class EmojiGgCoinClickCoroutine(
    private val data: EmojiData?,
    private val fragment: EmojiStoreFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emojiGgCoinClick(data, fragment)
}
