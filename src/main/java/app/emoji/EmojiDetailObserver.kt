/*
 * Observes a request state for the detail screen. Each non-null value is cast to ApiResult and
 * goes through MiscUtils.handleViewState on the detail root, and success bodies go to
 * EmojiDetailPurchaseHandler.
 */
package app.emoji

import androidx.lifecycle.Observer
import app.binding.EmojiDetailBinding
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MiscUtils
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment

class EmojiDetailObserver<T>(private val fragment: EmojiDetailFragment) : Observer<T> {
    override fun onChanged(t: T): Unit {
        if (t != null) {
            MiscUtils.handleViewState((t as ApiResult<*>), (fragment.binding as EmojiDetailBinding).rootEmojiDetail, onSuccess = { EmojiDetailPurchaseHandler(fragment)(it as BaseResponse<*>?) })
        }
    }
}
