/*
 * Passes each non-null state from the edit-about stream, cast to ApiState, to the view-state
 * helper with an EditAboutResponseHandler as its callback.
 */
package app.profile.detailtabs

import androidx.lifecycle.Observer
import app.belsavo.apistate.ApiState
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.ui.profile.profiledetailtabs.EditAboutFragment

internal class EditAboutObserver<T>(private val editFragment: EditAboutFragment) : Observer<T?> {

    override fun onChanged(it: T?) {

        it?.apply {

            val handler = EditAboutResponseHandler(editFragment)

            // Unlike the about observers, this call passes no error click ids.
            MiscUtils.handleViewState(
                it as ApiState,
                viewGroup = editFragment.binding.rootEdit,
                callback = handler
            )
        }
    }
}
