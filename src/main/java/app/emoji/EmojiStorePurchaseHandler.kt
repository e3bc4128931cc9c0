/*
 * Handles a purchase reply on the store screen. On status 1 it sends the reply's wallet balance to
 * the home activity's coin count and opens the payment success screen; any other reply shows its
 * message in a snackbar on the store root.
 */
package app.emoji

import app.binding.EmojiStoreBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment

class EmojiStorePurchaseHandler(private val fragment: EmojiStoreFragment) : Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?): Unit {
        val walletUpdate = response?.status

        if (response != null && walletUpdate == 1) {
            val coinCount = response.walletBalance.toString()
            (fragment.activity as HomeActivity).updateGGGoinCount(coinCount)
            AppNavigator.navigateTo(fragment, com.app.clivi.R.id.action_emoji_list_to_emojiPaymentSuccessFragment)
        } else {
            // A null reply gives the snackbar the text "null".
            MessageUtils.showFragmentSnackbar(fragment, (fragment.binding as EmojiStoreBinding).rootEmojiStore, response?.message.toString())
        }
    }
}
