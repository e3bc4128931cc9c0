/*
 * Binds HiltScreenFragment's inject step to the team requests screen by casting this to
 * TeamRequestsFragment, so any other subclass fails with ClassCastException when injected.
 */
package r9

import app.di.AppFragmentComponent
import com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsFragment
import tournament.HiltScreenFragment

/**
 * The Hilt base of the team requests screen, under the name it imports: the app's fragment base
 * with a view binding, injected on its first attach, its view models made by the app's factory.
 */
abstract class BaseViewBindingFragment<B : androidx.viewbinding.ViewBinding> : HiltScreenFragment<B>() {
    override fun inject(component: AppFragmentComponent) = component.injectTeamRequestsFragment(this as TeamRequestsFragment)
}
