/*
 * Handles the response carrying a UserResponse for the complete-profile screen by passing each
 * emitted ApiResult to MiscUtils.handleViewState, together with the fragment's root view
 * rootCompleteProfile. Only the success callback is supplied, and it treats a status of 1 as
 * success. When the returned user reports a completed profile, that user is saved through the
 * fragment's repository and HomeActivity is opened. The response message is shown as a snackbar
 * whether or not the status is 1.
 */
package app.onboarding

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.typed.handleViewState
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment

class CompleteProfileResultObserver(val fragment: CompleteProfileFragment) :
    Observer<ApiResult<BaseResponse<UserResponse>>> {
    override fun onChanged(it: ApiResult<BaseResponse<UserResponse>>) {
        it?.let {
            MiscUtils.handleViewState(it,
                CompleteProfileFragment.getBinding(fragment).rootCompleteProfile,
                success = {
                    if (it != null && it.status == 1) {
                        // The save and the opening of HomeActivity sit in one block, so
                        // HomeActivity opens only after saveUser is called with true, the user id
                        // already held by the repository, and the returned user data.
                        this.fragment.launchNow {
                            if (it.data?.isProfileCompleted == true) {
                                fragment.getRepository()
                                    .saveUser(true, fragment.getRepository().getUserId(), it.data!!)
                                fragment.openActivity(
                                    null,
                                    HomeActivity::class.java
                                )
                            }
                        }

                        // This snackbar call follows the launchNow block, so a success message
                        // shows even when the profile is not complete and no navigation happens.
                        MessageUtils.showFragmentSnackbar(
                            fragment,
                            CompleteProfileFragment.getBinding(fragment).rootCompleteProfile,
                            it.message!!
                        )

                    } else {
                        MessageUtils.showFragmentSnackbar(
                            fragment,
                            CompleteProfileFragment.getBinding(fragment).rootCompleteProfile,
                            it?.message!!
                        )
                    }
                })
        }
    }
}
