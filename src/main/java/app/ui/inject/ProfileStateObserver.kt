/*
 * Observes profile load results and passes each non-null value, cast to an ApiResult of
 * BaseResponse, to handleViewState with the profile root view and a UserProfileBinder that fills
 * the profile screen.
 */
package app.ui.inject

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.MyProfileFragment

class ProfileStateObserver<T>(val fragment: MyProfileFragment) : Observer<T> {
    override fun onChanged(res: T) {
        res?.let {
            MiscUtils.handleViewState(it as ApiResult<BaseResponse<*>>, fragment.binding.rootMyProfile, null, UserProfileBinder(fragment))
        }
    }
}
