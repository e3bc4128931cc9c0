/*
 * Handles a subscription-plans response. On status 1, it adds the returned list to the fragment's
 * plans adapter and sets up the page indicator with the list size and 0. Any other status shows
 * the response message in a snackbar on the list root.
 */
package app.home.support

import com.app.clivi.data.models.response.subscription.SubscriptionData
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.support.SubscribeFragment
import kotlin.jvm.internal.Lambda

class SubscribeResponseLambda(private val fragment: SubscribeFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(response: Any?) {
        // A null response fails this check and goes to the snackbar branch, where the message text
        // becomes "null".
        if ((response as BaseResponse<*>?)?.status == 1
        ) {
            val listAdapter = fragment.plansAdapter
            ((response as BaseResponse<*>).data as List<out Any>?)?.let {
                // A null plans adapter skips adding items, but the page indicator is still set up.
                if (listAdapter != null) {
                    listAdapter.addItems(it as List<SubscriptionData?>)
                }
            }
            (response.data as List<out Any>?)?.size?.let {
                // For example, three plans give setup(3, 0); a null data list skips this call.
                fragment.binding.pageIndicator.setup(it, 0)
            }
        } else {
            MessageUtils.showFragmentSnackbar(
                fragment, fragment.binding.rootSubscriptionList,
                (response as BaseResponse<*>?)?.message.toString()
            )
        }
    }
}
