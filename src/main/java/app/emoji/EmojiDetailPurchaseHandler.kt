/*
 * Handles a purchase reply on the detail screen. On status 1 it sends the reply's wallet balance
 * to the home activity's coin count and opens the payment success screen; any other reply shows
 * its message in a snackbar on the detail root.
 */
package app.emoji

import app.binding.EmojiDetailBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment

class EmojiDetailPurchaseHandler(private val fragment: EmojiDetailFragment) : Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?): Unit {
        if (response != null && response.status == 1) {
            val coinCount = response.walletBalance.toString()
            (fragment.activity as HomeActivity).updateGGGoinCount(coinCount)
            AppNavigator.navigateTo(fragment, com.app.clivi.R.id.action_emoji_detail_to_emojiPaymentSuccessFragment)
        } else {
            // A null reply shows the text "null", because toString is applied to the null-safe
            // message.
            MessageUtils.showFragmentSnackbar(fragment, (fragment.binding as EmojiDetailBinding).rootEmojiDetail, response?.message.toString())
        }
    }
}
