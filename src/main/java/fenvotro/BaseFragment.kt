/*
 * Base for the two tournament result screens. It picks the component's inject method by the
 * fragment's concrete class and holds request codes for picking media.
 */
package fenvotro

import androidx.viewbinding.ViewBinding
import app.di.AppFragmentComponent
import com.app.clivi.ui.tournament.result.TournamentResultFragment
import com.app.clivi.ui.tournament.result.ReportTournamentResult
import tournament.HiltScreenFragment

/** The Hilt base of the result screens (ReportTournamentResult, TournamentResultFragment): injects them on their first attach. */
abstract class BaseFragment<B : ViewBinding> : HiltScreenFragment<B>() {
    /** The request codes of the picker's gallery, video and photo requests. */
    val galleryRequestCode = 101
    val cameraRequestCode = 102
    val pickRequestCode = 103

    /**
     * Any subclass other than TournamentResultFragment is cast to ReportTournamentResult.
     */
    override fun inject(component: AppFragmentComponent) = when (this) {
        is TournamentResultFragment -> component.injectTournamentResultFragment(this)
        else -> component.injectReportTournamentResult(this as ReportTournamentResult)
    }
}
