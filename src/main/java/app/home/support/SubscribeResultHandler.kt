/*
 * Handles the subscribe response. Status 1 means success: the laAnimate animation becomes visible,
 * starts playing with an AnimationListener attached, and a success snackbar is shown. Any other
 * status, including a null response, shows the response message instead.
 */
package app.home.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.support.SubscribeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscribeResultHandler(val fragment: SubscribeFragment) : (BaseResponse<*>?) -> Unit {
    override fun invoke(it: BaseResponse<*>?) {
        // A null response makes this comparison false, so it is treated as a failure.
        val success = it?.status == 1
        if (success) {
            fragment.binding.laAnimate.visibility = View.VISIBLE
            fragment.binding.laAnimate.playAnimation()
            fragment.binding.laAnimate.addAnimatorListener(AnimationListener(fragment))
            MessageUtils.showFragmentSnackbar(
                fragment,
                fragment.binding.rootSubscriptionList,
                fragment.getString(R.string.msg_successful_subscribed_package)
            )
            fragment.lifecycleScope.launch {
                delay(0)
            }

        } else {
            MessageUtils.showFragmentSnackbar(
                fragment,
                fragment.binding.rootSubscriptionList,
                it?.message.toString()
            )
        }

    }
}
