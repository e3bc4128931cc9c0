/*
 * LiveData observer for the emoji dialog that ignores null values and casts each other value to
 * ApiResult. It hands that result to MiscUtils.handleViewState, together with the dialog's
 * ListScreenBinding state layout and an empty list. Its payload callback casts the data to
 * BaseResponse and passes it to EmojiResponseHandler.
 */
package app.dialog

import androidx.lifecycle.Observer
import app.binding.ListScreenBinding
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MiscUtils

class EmojiDialogObserver<T>(private val emojiBottomSheetDialog: EmojiBottomSheetDialog) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            val result = value as ApiResult<*>
            MiscUtils.handleViewState(
                result,
                (emojiBottomSheetDialog.binding as ListScreenBinding).stateLayout,
                listOf(),
                { EmojiResponseHandler(emojiBottomSheetDialog)(it as BaseResponse<*>?) }
            )
        }
    }
}
