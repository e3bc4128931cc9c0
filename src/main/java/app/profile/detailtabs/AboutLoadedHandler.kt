/*
 * Fills the about text from a user response: status 1 shows the about field or a no-details
 * message, and any other status or a null response shows a snackbar.
 */
package app.profile.detailtabs

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment

internal class AboutLoadedHandler(private val aboutFragment: AboutFragment) : (BaseResponse<*>?) -> Unit
{
    override fun invoke(it: BaseResponse<*>?)
    {
        if (it?.status == 1)
        {
            // The cast throws if data is non-null but not a UserResponse; null data gives a null
            // info.
            val info = (it.data as UserResponse?)?.about
            if (info.isNullOrEmpty())
            {
                aboutFragment.binding.tvAbout.text = aboutFragment.getString(R.string.msg_no_details_found)
            } else
            {
                // Stored on the fragment first, then shown from that field.
                aboutFragment.aboutInfo = info
                aboutFragment.binding.tvAbout.text = aboutFragment.aboutInfo
            }
        } else
        {
            // A null response or message shows the default error message.
            MessageUtils.showFragmentSnackbar(aboutFragment, aboutFragment.binding.rootAbout, it?.message)
        }
    }
}
