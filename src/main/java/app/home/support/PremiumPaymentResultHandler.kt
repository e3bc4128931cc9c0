/*
 * Handles a premium payment response for PremiumSupportFragment. A status of 1 pushes the returned
 * wallet balance to the home activity and navigates to the payment success screen. Any other
 * status, or a null response, shows the response message in a snackbar.
 */
package app.home.support

import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.support.PremiumSupportFragment
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils

class PremiumPaymentResultHandler(val fragment: PremiumSupportFragment) : Function1<BaseResponse<Any>?, Unit> {

        override fun invoke(postLikeResult: BaseResponse<Any>?) {
            if (postLikeResult?.status == 1) {
                // The cast requires the fragment to be hosted by HomeActivity; any other host
                // throws ClassCastException.
                val activity = fragment.activity as HomeActivity
                activity.updateGGGoinCount(postLikeResult.walletBalance.toString())
                AppNavigator.navigate(fragment, R.id.action_premium_support_to_emojiPaymentSuccessFragment)

            } else {
                MessageUtils.showFragmentSnackbar(
                    fragment,
                    fragment.binding!!.rootPremiumSupportFragment,
                    postLikeResult?.message.toString()
                )
            }
        }

}
