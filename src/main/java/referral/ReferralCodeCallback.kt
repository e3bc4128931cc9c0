/*
 * Copies a referral code to the clipboard under the label "refcode", through the fragment's
 * activity, when a reply has status 1.
 */
package referral

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.ReferralCodeData
import com.app.clivi.ui.profile.settings.shareandearn.ShareAndEarnFragment
import app.belsavo.viewstate.AppNavigator

class ReferralCodeCallback(private val fragment: ShareAndEarnFragment):
    (Any?) -> Unit {
    override fun invoke(data: Any?) {

        // A null argument does nothing, while an argument that is not a BaseResponse throws a cast
        // exception.
        val data = data as BaseResponse<*>?
        data?.let { response ->
            if(response.status == 1) {
                AppNavigator.copyToClipboard(
                    fragment.requireActivity(),
                    (response.data as ReferralCodeData?)?.myReferralCode.toString(),
                    "refcode"
                )
            }
        }
    }
}
