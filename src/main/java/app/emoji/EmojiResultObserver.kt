/*
 * Observer for a purchase result. Null values are ignored, and every other value goes through
 * handleViewState on the list's root layout.
 */
package app.emoji

import androidx.lifecycle.Observer
import app.belsavo.viewstate.handleViewState
import app.belsavo.viewstate.AppNavigator.navigate
import viewstate.showFragmentSnackbar
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.emojistore.EmojiListFragment
import network.ApiResult

internal class EmojiResultObserver<T>(val fragment: EmojiListFragment) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        t?.let {
            // This is an unchecked cast: the observed value must be an ApiResult of BaseResponse.
            handleViewState(
                it as ApiResult<BaseResponse<*>?>?, fragment.binding.rootEmojiMainList, onSuccess = {
                    if (it != null && it.status == 1) {
                        (fragment.activity as HomeActivity).updateGGGoinCount("${it.walletBalance}")
                        navigate(fragment, R.id.action_emoji_list_main_to_emojiPaymentSuccessFragment)
                    }else {
                        fragment.showFragmentSnackbar(fragment.binding.rootEmojiMainList,"${it?.message}")
                    }
                }
            )
        }
    }
}
