/*
 * Loads a tournament's rounds through the list view model and shows them in a ViewPager made in
 * code, one BracketColumnFragment per round via ColumnPagerAdapter. columnsOf turns the response
 * into columns: each player of each match becomes a cell with a picture, a name and a height that
 * doubles per round. Taps on cells come back through onMatchSelected, which opens either a team
 * page or a player's profile.
 */
package tournament.bracket

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.adapters.BracketAdapter
import app.adapters.ColumnPagerAdapter
import app.belsavo.viewstate.AppNavigator
import app.di.AppFragmentComponent
import com.app.clivi.R
import com.app.clivi.data.models.ColomnData
import com.app.clivi.data.models.CompetitorData
import com.app.clivi.data.models.MatchData
import com.app.clivi.data.models.response.tournament.RoundDetailsResponse
import com.app.clivi.ui.tournament.list.TournamentListViewModel
import network.ApiResult
import tournament.HiltScreenFragment
import util.AvatarUrls

/**
 * The bracket of the tournament of the "id" argument: one page a round, each listing the players or
 * teams of its matches in cells that double in height from round to round.
 */
class BracketFragment : HiltScreenFragment<ViewBinding>(), BracketAdapter.OnMatchSelectedListener {
    private val viewModel: TournamentListViewModel by viewModels()
    private lateinit var pager: ViewPager

    override fun inject(component: AppFragmentComponent) = component.injectBracketFragment(this)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The pager needs a fixed id because the pager adapter places its child fragment pages
        // into the view with that id.
        pager = ViewPager(inflater.context).apply { id = R.id.bracketPager }
        return ViewBinding { pager }
    }

    override fun initData() {
        // Without an "id" argument no request is made and the pager stays empty.
        arguments?.getString("id")?.let { viewModel.getTournamentRounds(it) }
    }

    override fun observeViewModel() {
        viewModel.roundDetailsState.observe(viewLifecycleOwner) { state ->
            val body = (state as? ApiResult.Success)?.data
            // Only a Success with status 1 replaces the adapter; loading, failures and other
            // statuses leave the current pages as they are.
            if (body?.status == 1) {
                pager.adapter = ColumnPagerAdapter(childFragmentManager, columnsOf(body.data))
            }
        }
    }

    private fun columnsOf(details: RoundDetailsResponse?): ArrayList<ColomnData> {
        val cellHeight = resources.getDimensionPixelSize(R.dimen.bracket_cell_height)
        val columns = ArrayList<ColomnData>()
        // Null rounds, matches and players are skipped. round therefore counts only the non-null
        // rounds, and a round with no players still yields an empty column.
        details?.rounds.orEmpty().filterNotNull().forEachIndexed { round, item ->
            val places = ArrayList<MatchData>()
            item.matches.orEmpty().filterNotNull().forEach { match ->
                match.players.orEmpty().filterNotNull().forEach { player ->
                    val picture = when {
                        // A player's photo wins over the team image, and either one is joined to
                        // the media base. Otherwise socialPic is used as given, or an empty string
                        // if it is null.
                        !player.photo.isNullOrBlank() -> AvatarUrls.resolve(AvatarUrls.mediaBaseUrl, player.photo)
                        !player.teamImage.isNullOrBlank() -> AvatarUrls.resolve(AvatarUrls.mediaBaseUrl, player.teamImage)
                        else -> player.socialPic.orEmpty()
                    }
                    // The display name falls back to the team name, and the third argument always
                    // carries teamName, empty when it is absent.
                    val competitor = CompetitorData(
                        player._id.orEmpty(),
                        player.name ?: player.teamName.orEmpty(),
                        player.teamName.orEmpty(),
                        picture
                    )
                    // Shifting left by round doubles the height at each round: with a 40 px cell,
                    // round 0 is 40, round 1 is 80 and round 2 is 160.
                    places.add(MatchData(competitor, cellHeight shl round))
                }
            }
            columns.add(ColomnData(places))
        }
        return columns
    }

    /** A team opens its page, a player (no team name) their profile. */
    override fun onMatchSelected(tournamentID: String, matchID: String) {
        // matchID picks the target. A non-empty value opens the e-team details deep link for
        // tournamentID; an empty one opens the profile of the user whose id is tournamentID.
        if (matchID.isNotEmpty()) {
            findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/$tournamentID"))
        } else {
            AppNavigator.navigate(this, R.id.action_tournament_detail_to_otherProfileFragment) {
                putString("user_id", tournamentID)
            }
        }
    }
}
