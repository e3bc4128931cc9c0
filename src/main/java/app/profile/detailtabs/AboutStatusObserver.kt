/*
 * Follows the same flow as the live-data observer, but handles each non-null ApiState with an
 * AboutLoadedHandler, which writes the loaded about text.
 */
package app.profile.detailtabs

import androidx.lifecycle.Observer
import app.belsavo.apistate.ApiState
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment

internal class AboutStatusObserver<T>(private val aboutFragment: AboutFragment) : Observer<T?> {
    override fun onChanged(it: T?) {
        // Null emissions are dropped, and a value that is not an ApiState throws on the cast.
        it?.apply {
            val handler = AboutLoadedHandler(aboutFragment)
            val ids = listOf(R.id.ivEdit, R.id.btnAddGame)
            MiscUtils.handleViewState(
                it as ApiState,
                viewGroup = aboutFragment.binding.rootAbout,
                errorClickIds = ids,
                callback = handler)
        }
    }
}
