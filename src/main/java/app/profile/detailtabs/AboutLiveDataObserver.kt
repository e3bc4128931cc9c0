/*
 * Observes an API state stream for the about tab and passes each non-null value, cast to ApiState,
 * to the shared view-state helper with an AboutRefreshHandler as its callback.
 */
package app.profile.detailtabs

import androidx.lifecycle.Observer
import app.belsavo.apistate.ApiState
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment

internal class AboutLiveDataObserver<T>(private val aboutFragment: AboutFragment) : Observer<T?> {
    override fun onChanged(it: T?) {
        it?.apply {
            val handler = AboutRefreshHandler(aboutFragment)
            // The edit and add-game view ids are passed as the error click targets.
            val ids = listOf(R.id.ivEdit, R.id.btnAddGame)
            MiscUtils.handleViewState(
                it as ApiState,
                viewGroup = aboutFragment.binding.rootAbout, errorClickIds = ids, callback = handler)
        }
    }

}
