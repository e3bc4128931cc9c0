/*
 * Passes each non-null recruitment profile result to the view-state handler with no view or
 * dialog, leaving success handling to a RecruitmentProfileHandler built for the fragment.
 */
package app.profile.recruitment

import androidx.lifecycle.Observer
import app.belsavo.viewstate.ViewStateHandler
import network.ApiResult
import com.app.clivi.ui.profile.settings.recruitmentprofile.RecruitmentProfileFragment

class RecruitmentProfileObserver<T>(val fragment: RecruitmentProfileFragment) : Observer<T?> {

    override fun onChanged(t: T?) {
        t?.let {
            ViewStateHandler.handleViewState(
                viewState = t as ApiResult<*>?,
                view = null,
                dialog = null,
                onSuccess = RecruitmentProfileHandler(fragment)
            )
        }
    }
}
