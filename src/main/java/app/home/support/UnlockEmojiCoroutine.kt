/*
 * Tries to buy an emoji with the user's stored balance. If the emoji has a price and the balance
 * covers it, emojiViewModel.buyEmoji is called with the emoji's id. Otherwise a dialog offers
 * Cancel or a jump to plans. A null emoji or a null price does nothing. UnlockEmojiCoroutine wraps
 * this as a suspend body that can be launched, and it ignores its scope and completion arguments.
 */
package app.home.support

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import com.app.clivi.data.models.response.support.PremiumEmojiData
import com.app.clivi.ui.home.support.PremiumSupportFragment
import com.app.clivi.R
import app.ralnoza.DialogDismissListener

suspend fun unlockEmojiCoroutine(data: PremiumEmojiData?, fragment: PremiumSupportFragment) {
    data?.price?.let { price ->
        val balanceString = fragment.prefs().getBalance()
        // The balance is stored as a string. It must parse as an Int and must be non-null, as
        // required by the !! below. For example, a balance of "50" against a price of 30 buys the
        // emoji, while "20" shows the dialog.
        val balance = balanceString?.toInt()
        if (balance!! >= price.toInt()) {
            fragment.emojiViewModel.buyEmoji(
                data._id.toString()
            )
        } else {
            val builder = AlertDialog.Builder(
                ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogCustom)
            ).create()
            builder.setTitle(fragment.getString(R.string.lbl_insufficient_balance))
            builder.setMessage(fragment.getString(R.string.msg_insufficient_balance))
            builder.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                fragment.getString(R.string.btn_cancel),
                DialogDismissListener(builder, 1))
            builder.setButton(
                AlertDialog.BUTTON_POSITIVE,
                fragment.getString(R.string.lbl_show_plans),
                DialogButtonListener(fragment, builder, 0))
            // Back presses and outside taps cannot close the dialog, so only Cancel or show plans
            // dismisses it.
            builder.setCancelable(false)
            builder.show()
        }
    }
}

/** The unlock of [unlockEmojiCoroutine] as a coroutine body that the emoji clicks launch. */
class UnlockEmojiCoroutine(
    private val data: PremiumEmojiData?,
    private val fragment: PremiumSupportFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = unlockEmojiCoroutine(data, fragment)
}
