/*
 * Passes LiveData results of a request into the emoji store's view-state handling. On each change
 * with type 1, it casts target to the fragment and data to an ApiResult. It then calls
 * MiscUtils.handleViewState with the result, the binding's content view and a trending handler
 * wrapping the fragment. Any other type makes onChanged do nothing.
 */
package app.createinstant

import androidx.lifecycle.Observer
import network.ApiResult
import app.binding.EmojiStoreBinding
import app.belsavo.viewstate.MiscUtils
import app.emoji.EmojiStoreTrendingHandler
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment

/**
 * One observer class serves several screens; type selects the branch and fixes what target and
 * data must be, so a mismatched pair throws ClassCastException on the first change.
 * (The app's part of src/main/java/app/createinstant/ViewStateObserver.kt: the emoji store's
 * branch, the one the app constructs; the chat library's branches stay in the original.)
 */
class ViewStateObserver(val type: Int, val target: Any) : Observer<Any?>
{
    override fun onChanged(data: Any?)
    {
        when (type)
        {
            // A new EmojiStoreTrendingHandler is built on every change and is not kept between
            // calls.
            1 ->
            {
                val self = target as EmojiStoreFragment
                @Suppress("UNCHECKED_CAST")
                val result = data as ApiResult<BaseResponse<*>?>

                val binding = self.binding as EmojiStoreBinding

                // The final argument 6 is passed through unchanged; its meaning is defined by
                // handleViewState.
                MiscUtils.handleViewState(
                    result,
                    binding.contentView,
                    null,
                    EmojiStoreTrendingHandler(self),
                    6
                )
            }
        }
    }
}
