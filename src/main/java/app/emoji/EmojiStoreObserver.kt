/*
 * Observes a request state for the store screen. Each non-null value is cast to ApiResult and goes
 * through MiscUtils.handleViewState on the store root, and success bodies go to
 * EmojiStorePurchaseHandler.
 */
package app.emoji

import androidx.lifecycle.Observer
import app.binding.EmojiStoreBinding
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MiscUtils
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment

class EmojiStoreObserver<T>(private val fragment: EmojiStoreFragment) : Observer<T> {
    override fun onChanged(t: T): Unit {
        if (t != null) {
            MiscUtils.handleViewState((t as ApiResult<*>), (fragment.binding as EmojiStoreBinding).rootEmojiStore, onSuccess = { EmojiStorePurchaseHandler(fragment)(it as BaseResponse<*>?) })
        }
    }
}
