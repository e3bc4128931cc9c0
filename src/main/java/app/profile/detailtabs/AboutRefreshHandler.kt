/*
 * Ignores the response and reloads the profile for the fragment's userId, but only while the
 * fragment's followed flag is true.
 */
package app.profile.detailtabs

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment

internal class AboutRefreshHandler(private val aboutFragment: AboutFragment) : (BaseResponse<*>?) -> Unit
{
    override fun invoke(it: BaseResponse<*>?)
    {
        if (aboutFragment.followed) aboutFragment.loadProfile(aboutFragment.userId)
    }
}
