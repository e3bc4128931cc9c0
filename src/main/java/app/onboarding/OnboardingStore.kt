/*
 * Gives the onboarding screens short names for the parts they share: the injected preference,
 * their bindings, adapters, search field and host activity. The picked game ids travel through the
 * preference. The game page's emitter passes each collected string to setSelectedGameId, and
 * getFollowedIds reads the value through getSelectedGameId. saveUser and getFollowedIds suspend,
 * so they run inside a coroutine, such as one started by launchNow. launchNow returns its Job at
 * once, and that job is cancelled when the fragment's lifecycle is destroyed, not when only its
 * view is.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.belsavo.pref.FlowCollector
import app.media.BaseFragment
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs block on the screen's lifecycle scope, without waiting for it. */
fun Fragment.launchNow(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

/** The onboarding pages read and write the injected preference under this name. */
fun BaseFragment<*>.getRepository(): FlowCollector = preference

/** Saves the signed-in user, keeping the chosen language. */
suspend fun FlowCollector.saveUser(isLogin: Boolean, userId: String?, user: UserResponse) =
    setLogin(isLogin, getLanguageCode(), user)

/** The games picked on the game page (comma-joined ids): the people page suggests by them. */
suspend fun FlowCollector.getFollowedIds(): String? = getSelectedGameId()

/**
 * Lets code outside the profile screen reach its binding. The companion receiver only scopes the
 * call; the value comes from the fragment that is passed in.
 */
fun CompleteProfileFragment.Companion.getBinding(fragment: CompleteProfileFragment) = fragment.binding

/** The game page hands its picks (comma-joined ids) to the profile screen through the preference. */
val SyncGamesFragment.completeProfileEmitter: kotlinx.coroutines.flow.FlowCollector<String>
    get() = kotlinx.coroutines.flow.FlowCollector { preference.setSelectedGameId(it) }

/** A person of the suggestions who is followed now. */
var com.app.clivi.data.models.response.home.PeopleListData.following: Boolean
    get() = isFollowing
    set(value) {
        // The setter writes straight through to isFollowing, so there is no second copy of the
        // flag to keep in step.
        isFollowing = value
    }

/** The game page's grid, as the list observer names it. */
val SyncGamesFragment.gameListAdapter: GameSyncAdapter?
    get() = gamesAdapter

/** Adds a page of games to the grid. */
fun GameSyncAdapter.updateList(list: ArrayList<GameListData>) = addItems(list)

/** The activity that hosts the onboarding pages. */
val Fragment.baseActivity: androidx.fragment.app.FragmentActivity
    get() = requireActivity()

/** Empties the list before a new search fills it. */
fun PeopleListAdapter.refresh() = clearItems()

/** The search field of the game page: picking a suggestion closes its keyboard. */
val SyncGamesFragment.navDestination: android.view.View
    get() = binding.edtSearch

/** Closes the keyboard of view, as a click on a screen does. */
fun app.belsavo.viewstate.AppNavigator.navigate(fragment: Fragment, view: android.view.View) = handleClick(fragment, view)
