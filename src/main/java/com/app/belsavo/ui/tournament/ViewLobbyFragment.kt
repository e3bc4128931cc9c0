/*
 * Shows one tournament lobby. It requests the lobby rounds through TournamentDetailsViewModel, and
 * bindRound then fills the two-sided match card for one round and picks which result controls to
 * show. One DebouncedClickListener routes each tap by view id: reporting, win/lose submission,
 * round paging, follow toggles, chat and navigation. It reads the shared rounds list,
 * currentRoundIndex, currentMatchId and the player ids that bindRound last wrote. Values read from
 * the arguments in setupContent feed the lobby request and every later solo/team branch. Solo
 * tournaments read player fields at index 0, while team tournaments read team fields and track the
 * displayed round.
 */
package com.app.clivi.ui.tournament

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapters.MemberAdapter
import bindings.FragmentViewLobbyBinding
import app.tournament.callbacks.HiltViewLobbyFragment
import app.tournament.callbacks.LobbyPlayerChatStarter
import app.tournament.callbacks.LobbyTeamChatStarter
import chat.AvatarUrls
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.tournament.SubmitResultRequest
import com.app.clivi.data.models.response.tournament.Player
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.data.models.response.tournament.TournamentLobbyData
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import images.ImageLoader
import io.getstream.chat.android.client.models.Filters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils

class ViewLobbyFragment : HiltViewLobbyFragment<FragmentViewLobbyBinding>(),
    MemberAdapter.OnMemberClickListener {

    /**
     * Records the last tapped result, "win" or "lose"; submitResult receives the same string as an
     * argument rather than reading this field.
     */
    var selectedResult: String = ""
    private val generalViewModel: GeneralViewModel by viewModels()
    /**
     * Filled from the "web_url" argument, or empty when absent; the streaming row navigates only
     * when this is non-blank.
     */
    var webUrl: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentViewLobbyBinding {
        return FragmentViewLobbyBinding.inflate(inflater, container, false)
    }

    /**
     * Lobby entries from the latest successful lobby response, cleared and refilled on each load;
     * solo handlers always read index 0, team handlers read currentRoundIndex.
     */
    val rounds = arrayListOf<TournamentLobbyData?>()
    /**
     * One debounced listener is shared by every registered view and dispatches on the tapped
     * view's id.
     */
    private val clickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnReportResult -> {
                    // A solo report always reads round 0. The opponent is the first entry whose
                    // _id differs from NavConstants.pendingMessage, so players [A with that id, B]
                    // yields B; if no entry qualifies, nothing navigates.
                    if (tournamentType == "solo") {
                        val player = rounds[DEFAULT_INDEX]?.players?.firstOrNull {
                            it._id != NavConstants.pendingMessage
                        }
                        player?.let {
                            AppNavigator.navigate(this@ViewLobbyFragment, R.id.action_view_lobby_fragment_to_reportFenvoTro) {
                                putParcelable("player", it)
                                putString("id", tournamentId)
                                putString("match_id", currentMatchId)
                                putString("opponent_id", it._id)
                            }
                        }
                    } else {
                        // A team report reads the round currently shown and compares teamOwner
                        // instead of _id, but still passes the chosen entry's _id as opponent_id.
                        val player = rounds[currentRoundIndex]?.players?.firstOrNull {
                            it.teamOwner != NavConstants.pendingMessage
                        }
                        player?.let {
                            AppNavigator.navigate(this@ViewLobbyFragment, R.id.action_view_lobby_fragment_to_reportFenvoTro) {
                                putParcelable("player", it)
                                putString("id", tournamentId)
                                putString("match_id", currentMatchId)
                                putString("opponent_id", it._id)
                            }
                        }
                    }
                }
                // A checkbox tap both records and immediately submits; if no player slot is
                // selected, submitResult unchecks both boxes instead of sending.
                R.id.cbWin -> {
                    selectedResult = "win"
                    submitResult("win")
                }
                R.id.cbLose -> {
                    selectedResult = "lose"
                    submitResult("lose")
                }
                // Paging forward is allowed while currentRoundIndex < roundCount - 1, so with 3
                // rounds, indexes 0 to 2 are reachable. Result controls are hidden first because
                // bindRound's two-player path only switches them to VISIBLE, so the previous
                // round's buttons would otherwise remain. In solo mode, roundCount stays 0, so 0 <
                // -1 is false and paging does nothing.
                R.id.ibtnArrowNext -> {
                    if (currentRoundIndex < roundCount - 1) {
                        hideResultControls()
                        bindRound(rounds, currentRoundIndex + 1, 2)
                    }
                }
                // Index 0 is the first round, so going back stops there; paging always binds with
                // fragmentSpec 2, the path that updates currentRoundIndex.
                R.id.ibtnArrowPrevious -> {
                    if (currentRoundIndex != 0) {
                        hideResultControls()
                        bindRound(rounds, currentRoundIndex - 1, 2)
                    }
                }
                R.id.llTournamentBracket -> {
                    AppNavigator.navigate(this@ViewLobbyFragment, R.id.action_view_lobby_fragment_to_tournamentGraphFragment) {
                        putString("id", tournamentId)
                    }
                }
                // The schedule row simply pops back to the previous screen.
                R.id.llSchedule -> {
                    requireActivity().onBackPressed()
                }
                // Chat opens with the entry that does not match NavConstants.pendingMessage. Solo
                // compares player 0's _id and otherwise uses player 1. Team compares teamOwner and
                // opens nothing when both entries match. The !! reads assume players is non-null,
                // and the fallback needs a second entry; bindRound shows ibtnChat only when a
                // round has more than one entry.
                R.id.ibtnChat -> {
                    if (tournamentType == "solo") {
                        if (NavConstants.pendingMessage != rounds[DEFAULT_INDEX]?.players?.get(0)?._id) {
                            openPlayerChat(rounds[DEFAULT_INDEX]?.players!![0])
                        } else {
                            openPlayerChat(rounds[DEFAULT_INDEX]?.players!![1])
                        }
                    } else {
                        if (NavConstants.pendingMessage != rounds[currentRoundIndex]?.players?.get(DEFAULT_INDEX)?.teamOwner) {
                            openTeamChat(rounds[currentRoundIndex]?.players!![0])
                        } else {
                            if (NavConstants.pendingMessage != rounds[currentRoundIndex]?.players?.get(1)?.teamOwner) {
                                openTeamChat(rounds[currentRoundIndex]?.players!![1])
                            }
                        }
                    }
                }
                // Follow flips isFollowed in place on the chosen entry, sets the icon from the new
                // value, and then sends that new value as the status. Solo calls followUnFollow
                // with type "user" and the player _id, while team calls followUnFollowTeam with
                // teamId. isFollowed!! requires the flag to be present.
                R.id.ibtnFollow -> {
                    if (tournamentType == "solo") {
                        if (NavConstants.pendingMessage != rounds[DEFAULT_INDEX]?.players?.get(0)?._id) {
                            // Example: isFollowed true becomes false, the icon switches to
                            // ic_follow, and the request carries status false.
                            rounds[DEFAULT_INDEX]?.players!![0].isFollowed = !rounds[DEFAULT_INDEX]?.players!![0].isFollowed!!
                            binding.ibtnFollow.setImageResource(if (rounds[DEFAULT_INDEX]?.players!![0].isFollowed==true) R.drawable.ic_following else R.drawable.ic_follow)
                            generalViewModel.followUnFollow(FollowUnFollowRequest("user", followUnfollowId = rounds[0]?.players!![0]._id, status = rounds[0]?.players!![0].isFollowed))
                        } else {
                            rounds[DEFAULT_INDEX]?.players!![1].isFollowed = !rounds[DEFAULT_INDEX]?.players!![1].isFollowed!!
                            binding.ibtnFollow.setImageResource(if (rounds[DEFAULT_INDEX]?.players!![1].isFollowed==true) R.drawable.ic_following else R.drawable.ic_follow)
                            generalViewModel.followUnFollow(
                                FollowUnFollowRequest(
                                    "user",
                                    followUnfollowId = rounds[0]?.players!![1]._id,
                                    status = rounds[0]?.players!![1].isFollowed
                                )
                            )
                        }
                    } else {
                        // The team branch picks the entry the same way as team chat, and it
                        // changes nothing when both entries' teamOwner equal
                        // NavConstants.pendingMessage.
                        if (NavConstants.pendingMessage != rounds[currentRoundIndex]?.players?.get(DEFAULT_INDEX)?.teamOwner) {
                            rounds[currentRoundIndex]?.players!![DEFAULT_INDEX].isFollowed = !rounds[currentRoundIndex]?.players!![DEFAULT_INDEX].isFollowed!!
                            binding.ibtnFollow.setImageResource(if (rounds[currentRoundIndex]?.players!![DEFAULT_INDEX].isFollowed==true) R.drawable.ic_following else R.drawable.ic_follow)
                            generalViewModel.followUnFollowTeam(
                                FollowUnFollowRequest(
                                    teamId = rounds[currentRoundIndex]?.players!![DEFAULT_INDEX]._id,
                                    status = rounds[currentRoundIndex]?.players!![DEFAULT_INDEX].isFollowed,
                                )
                            )
                        } else {
                            if (NavConstants.pendingMessage != rounds[currentRoundIndex]?.players?.get(1)?.teamOwner) {
                                rounds[currentRoundIndex]?.players!![1].isFollowed = !rounds[currentRoundIndex]?.players!![1].isFollowed!!
                                binding.ibtnFollow.setImageResource(if (rounds[currentRoundIndex]?.players!![1].isFollowed==true) R.drawable.ic_following else R.drawable.ic_follow)
                                generalViewModel.followUnFollowTeam(
                                    FollowUnFollowRequest(
                                        teamId = rounds[currentRoundIndex]?.players!![1]._id,
                                        status = rounds[currentRoundIndex]?.players!![1].isFollowed,
                                    )
                                )
                            }
                        }
                    }
                }
                // The slot decides which id submitResult sends, 1 for playerOneId and 2 for
                // playerTwoId; the two selection markers are kept mutually exclusive.
                R.id.ivPlayerOne -> {
                    selectedPlayerSlot = 1
                    binding.imgPlayerOneSelected.visibility = View.VISIBLE
                    binding.imgPlayerTwoSelected.visibility = View.GONE
                }
                R.id.ivPlayerTwo -> {
                    selectedPlayerSlot = 2
                    binding.imgPlayerOneSelected.visibility = View.GONE
                    binding.imgPlayerTwoSelected.visibility = View.VISIBLE
                }
                // Opens the stream page with webUrl as its "web_url" argument.
                R.id.llWatchStreaming -> {
                    if (!webUrl.isNullOrBlank()) {
                        AppNavigator.navigate(this@ViewLobbyFragment, R.id.action_view_lobby_fragment_to_staticInfoFragment) {
                            putString("web_url", webUrl)
                        }
                    }
                }
                // Opens the rounds detail screen with the tournament type and id.
                R.id.tvRoundsViewDetails -> {
                    AppNavigator.navigate(this@ViewLobbyFragment, R.id.action_view_lobby_fragment_to_fenvoTroFragment) {
                        putString("tournament_type", tournamentType)
                        putString("id", tournamentId)
                    }
                }

            }
        }
    }
    /**
     * Supplies lobby data and result submission, and exposes lobbyState and submitResultState,
     * which are observed below.
     */
    val tournamentDetailsViewModel: TournamentDetailsViewModel by viewModels()
    var tournamentId: String = ""
    /**
     * Stays 0 in solo mode; only the team path of bindRound updates it, and the team click
     * handlers index rounds with it.
     */
    private var currentRoundIndex = DEFAULT_INDEX
    /**
     * Set to rounds.size only by the team path of bindRound; its starting value of 0 disables
     * forward paging.
     */
    private var roundCount = DEFAULT_INDEX
    /**
     * The _id of the round bound last, sent with result reports and submissions; it becomes "null"
     * when the round has no _id.
     */
    var currentMatchId: String = ""
    private var playerOneId: String = ""
    private var playerTwoId: String = ""
    /**
     * Starts at 0, meaning no player image has been tapped, so submissions show the select-user
     * snackbar until slot 1 or 2 is chosen.
     */
    private var selectedPlayerSlot = DEFAULT_INDEX
    /**
     * Registered members passed in by the caller; they fill the member list and the registered
     * count.
     */
    private var players = arrayListOf<PlayersItem?>()
    private var roundsAdapter: MemberAdapter? = null
    var tournamentType: String = ""


    /**
     * Registers the shared listener on each interactive view so its taps reach onDebouncedClick.
     */
    override fun setupListeners() {
        binding.cbWin.setOnClickListener(clickListener)
        binding.cbLose.setOnClickListener(clickListener)
        binding.btnReportResult.setOnClickListener(clickListener)
        binding.tvRoundsViewDetails.setOnClickListener(clickListener)
        binding.llTournamentBracket.setOnClickListener(clickListener)
        binding.llSchedule.setOnClickListener(clickListener)
        binding.llWatchStreaming.setOnClickListener(clickListener)
        binding.ivPlayerOne.setOnClickListener(clickListener)
        binding.ivPlayerTwo.setOnClickListener(clickListener)
        binding.ibtnArrowNext.setOnClickListener(clickListener)
        binding.ibtnArrowPrevious.setOnClickListener(clickListener)
        binding.ibtnChat.setOnClickListener(clickListener)
    }

    /**
     * Reads the arguments, writes the registered count, starts the lobby request, and attaches the
     * member list adapter.
     */
    override fun setupContent() {
        arguments?.getString("id")?.let {
            tournamentId = it
        }
        tournamentType = arguments?.getString("tournament_type") ?: ""
        // Requires the tournament_members argument, because the non-null cast throws when it is
        // absent.
        players = arguments?.getParcelableArrayList<PlayersItem>("tournament_members") as ArrayList<PlayersItem?>
        webUrl = arguments?.getString("web_url") ?: ""


        // Example: 8 solo entries produce "8 " followed by the players-registered label; any other
        // type uses the teams label.
        if (tournamentType == "solo") {
            binding.tvRounds.text =
                players.size.toString() + " " + getString(R.string.lbl_players_registered)
        } else {
            binding.tvRounds.text =
                players.size.toString() + " " + getString(R.string.lbl_teams_registered)
        }

        // The response arrives asynchronously through the lobbyState observer, which binds the
        // first round.
        tournamentDetailsViewModel.getTournamentLobbyDetails(tournamentId)
        roundsAdapter = MemberAdapter(players, tournamentType, this)
        binding.rvTournamentRounds.adapter = roundsAdapter
    }

    /**
     * Both observers hand each state to MiscUtils.handleViewState with the root view, a list of
     * view ids, a success callback and the value 2, all passed through as given.
     */
    override fun observeViewModel() {
        tournamentDetailsViewModel.submitResultState.observe(this) { state ->
            state?.let {
                MiscUtils.handleViewState(
                    state,
                    binding.rootLobbyView,
                    listOf(
                        R.id.btnReportResult,
                        R.id.ibtnArrowNext,
                        R.id.ibtnArrowPrevious,
                        R.id.imgPlayerOneSelected,
                        R.id.imgPlayerTwoSelected,
                        R.id.cbWin,
                        R.id.tvLabelOr,
                        R.id.cbLose,
                        R.id.btnReportResult,
                        R.id.btnWinner,
                        R.id.ibtnChat
                    ),
                    {
                        // After a successful result submission, the lobby is fetched again so the
                        // card picks up the new winner and loser flags.
                        tournamentDetailsViewModel.getTournamentLobbyDetails(tournamentId)
                    },
                    2
                )
            }
        }




   // The lobby observer replaces rounds wholesale on success and then binds round 0, with spec 1
   // for solo and 2 otherwise.
   tournamentDetailsViewModel.lobbyState.observe(this) { state ->
            state?.let {
                MiscUtils.handleViewState(
                    state,
                    binding.rootLobbyView,
                    listOf(
                        R.id.btnReportResult,
                        R.id.ibtnArrowNext,
                        R.id.ibtnArrowPrevious,
                        R.id.imgPlayerOneSelected,
                        R.id.imgPlayerTwoSelected,
                        R.id.cbWin,
                        R.id.tvLabelOr,
                        R.id.cbLose,
                        R.id.btnReportResult,
                        R.id.btnWinner,
                        R.id.ibtnChat,
                        R.id.ibtnFollow
                    ),
                    { data ->
                        rounds.clear()
                        // Unchecked cast: the response's data field is taken as a list of
                        // TournamentLobbyData.
                        rounds.addAll((data as com.app.clivi.data.models.response.BaseResponse<*>?)?.data as ArrayList<TournamentLobbyData?>)
                        bindRound(rounds, DEFAULT_INDEX, if (tournamentType == "solo") 1 else 2)
                    },
                    2
                )
            }

        }


    }





    /**
     * Member taps open a user profile by _id in solo mode; otherwise they navigate to a
     * team-details deep-link URI that embeds the item's _id.
     */
    override fun onMemberClick(item: PlayersItem) {
        if (tournamentType == "solo") {
            AppNavigator.navigate(this, R.id.action_view_lobby_fragment_to_otherUserProfileFragment) {
                putString("id", item._id)
            }

        } else {
            val navController = findNavController()
            navController.navigate(Uri.parse("android-app://com.app.clivi/e-team-details/${item._id}"))
        }
    }

    companion object {
        /**
         * Serves as the first round index and as the starting value of the index, count and slot
         * fields.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The fourth request field is 1 for solo and 2 for teams, matching the spec that bindRound
     * uses. The response comes back through submitResultState.
     */
    private fun submitResult(result: String) {
        val currentFragment = if (tournamentType == "solo") 1 else 2
        if (selectedPlayerSlot == 1) {
            tournamentDetailsViewModel.submitTournamentResult(
                SubmitResultRequest(
                    result,
                    currentMatchId,
                    playerOneId,
                    currentFragment
                )
            )
        } else if (selectedPlayerSlot == 2) {
            tournamentDetailsViewModel.submitTournamentResult(
                SubmitResultRequest(
                    result,
                    currentMatchId,
                    playerTwoId,
                    currentFragment
                )
            )
        } else {
            // With no slot selected, nothing is sent: both boxes are unchecked and a snackbar asks
            // the user to pick a player.
            binding.cbWin.isChecked = false
            binding.cbLose.isChecked = false
            MessageUtils.showFragmentSnackbar(this, binding.rootLobbyView, getString(R.string.error_select_user))
        }
    }


    /**
     * Does nothing when Application.chatClient is null. Otherwise it queries messaging channels
     * with an empty name whose members equal NavConstants.pendingMessage and the player's _id, at
     * offset 0 with a limit of 10, and LobbyPlayerChatStarter handles the result.
     */
    private fun openPlayerChat(player: Player) {
        val client = Application.chatClient
        if (client != null) {
            client.queryChannels(
                QueryChannelsRequest(
                    Filters.and(
                        Filters.eq("type", "messaging"),
                        Filters.eq("name", ""),
                        Filters.contains("id", "members"),
                        Filters.eq(
                            "members", listOf(
                                NavConstants.pendingMessage.toString(),
                                player._id.toString()
                            )
                        )
                    ), 0, 10
                )
            ).enqueue(LobbyPlayerChatStarter(this, player))
        }

    }


    /**
     * Looks up the channel by id, building it with AvatarUrls.createChannelId in both argument
     * orders, so a channel created under either ordering matches. LobbyTeamChatStarter handles the
     * result, and a null chat client skips the query.
     */
    private fun openTeamChat(player: Player) {
        val client = Application.chatClient
        if (client != null) {
            client.queryChannels(
                QueryChannelsRequest(
                    Filters.and(
                        Filters.eq("type", "messaging"),
                        Filters.`in`(
                            "id", listOf(
                                AvatarUrls.createChannelId(NavConstants.pendingMessage, player.teamOwner),
                                AvatarUrls.createChannelId(player.teamOwner, NavConstants.pendingMessage)

                            )
                        ),
                    ), 0, 10
                )
            ).enqueue(LobbyTeamChatStarter(this, player))
        }
    }

    /**
     * Hides every result control so the next bindRound starts from a clean state.
     */
    private fun hideResultControls() {
        binding.btnWinner.visibility = View.GONE
        binding.btnReportResult.visibility = View.GONE
        binding.tvLabelOr.visibility = View.GONE
        binding.cbWin.visibility = View.GONE
        binding.cbLose.visibility = View.GONE
    }

    // fragmentSpec 1 shows single players, any other value shows teams and tracks the round index
    fun bindRound(rounds: ArrayList<TournamentLobbyData?>, i: Int, fragmentSpec: Int) {
        // Captures the match, loser and winner ids; toString turns a missing value into "null".
        currentMatchId = rounds[i]?._id.toString()
        val looserId = rounds[i]?.loser.toString()
        val winnerId = rounds[i]?.winner.toString()
        var userId = ""
        lifecycleScope.launch {
            userId = NavConstants.pendingMessage.toString()
        }


        // The round name and its start time head the card.
        binding.tvLabelNextMatch.text = rounds[i]?.round?.name

        // The input pattern treats 'Z' as a literal character and reformats the time as day, short
        // month, year and 12-hour time. The !! requires parse to yield a date.
        rounds[i]?.round?.startDateAndTime?.let {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val outputFormat = SimpleDateFormat("d MMM, yyyy h:mm a", Locale.getDefault())
            val date: Date = inputFormat.parse(it)!!
            val formattedTime: String = outputFormat.format(date)
            binding.tvNextMatchDate.text = formattedTime
        }

        // The solo path leaves currentRoundIndex and roundCount untouched, which is why paging
        // stays inactive for solo lobbies.
        if (fragmentSpec == 1) {
            // A round with exactly one entry has no opponent yet, so all result controls are
            // hidden.
            if (rounds[i]?.players?.size!! == 1) {
                binding.btnWinner.visibility = View.GONE
                binding.btnReportResult.visibility = View.GONE
                binding.tvLabelOr.visibility = View.GONE
                binding.cbWin.visibility = View.GONE
                binding.cbLose.visibility = View.GONE
            } else {
                // For each entry, the report button shows when the entry is userId, the round's
                // loser is userId and the entry is flagged isLoser. The winner button shows for
                // the matching winner case. Any other entry shows the win/or/lose choice. Example:
                // [U loser, O] shows report for U and the checkboxes for O.
                rounds[i]?.players?.let {
                    for (j in it.indices) {
                        if (it[j]._id == userId && looserId == userId) {
                            if (it[j].isLoser == true) {
                                binding.btnReportResult.visibility = View.VISIBLE
                                continue
                            }
                        }
                        if (it[j]._id == userId && winnerId == userId) {
                            if (it[j].isWinner == true) {
                                binding.btnWinner.visibility = View.VISIBLE
                                continue
                            }
                        }
                        binding.cbWin.visibility = View.VISIBLE
                        binding.tvLabelOr.visibility = View.VISIBLE
                        binding.cbLose.visibility = View.VISIBLE
                    }
                }
            }
            // Slot one is filled from entry 0, and slot two defaults to the waiting label with
            // chat and follow hidden; a second entry then fills slot two and shows both buttons.
            // Image URLs are NavConstants.lastMessage followed by the photo path.
            if (rounds[i]?.players?.size!! > 0) {
                binding.tvPlayerOneName.text = rounds[i]?.players?.get(0)?.name
                ImageLoader.loadInto(
                    binding.ivPlayerOne,
                    NavConstants.lastMessage + rounds[i]?.players?.get(0)?.photo
                )
                if (!rounds[i]?.players?.get(0)?.tagLine.isNullOrEmpty()) {
                    binding.tvPlayerOneTag.text = rounds[i]?.players?.get(0)?.tagLine
                }
                // These ids are what submitResult sends for slots 1 and 2.
                playerOneId = rounds[i]?.players?.get(0)?._id.toString()
                binding.tvPlayerTwoName.text = getString(R.string.lbl_wait_for_oppponent)
                binding.ibtnChat.visibility = View.GONE
                binding.ibtnFollow.visibility = View.GONE
                if (rounds[i]?.players?.size!! > 1) {
                    playerTwoId = rounds[i]?.players?.get(1)?._id.toString()
                    binding.ibtnChat.visibility = View.VISIBLE
                    binding.ibtnFollow.visibility = View.VISIBLE
                    binding.tvPlayerTwoName.text = rounds[i]?.players?.get(1)?.name
                    ImageLoader.loadInto(
                        binding.ivPlayerTwo,
                        NavConstants.lastMessage + rounds[i]?.players?.get(1)?.photo
                    )
                    if (!rounds[i]?.players?.get(1)?.tagLine.isNullOrEmpty()) {
                        binding.tvPlayerTwoTag.text = rounds[i]?.players?.get(1)?.tagLine
                    }
                }
            }
        } else {
            // The team path stores the round count and shown index, which paging and the team
            // click handlers read.
            roundCount = rounds.size
            currentRoundIndex = i
            // As in the solo path, a lone entry hides all result controls.
            if (rounds[i]?.players?.size!! == 1) {
                binding.btnWinner.visibility = View.GONE
                binding.btnReportResult.visibility = View.GONE
                binding.tvLabelOr.visibility = View.GONE
                binding.cbWin.visibility = View.GONE
                binding.cbLose.visibility = View.GONE
            } else {
                // The team loop uses the isOwner flags instead of userId: an owner that lost gets
                // the report button, an owner that won gets the winner button, and every other
                // entry shows the checkboxes. Example: [T1 owner and loser, T2] shows report and
                // checkboxes.
                rounds[i]?.players?.let {
                    for (j in it.indices) {
                        if (it[j].isLoser == true && it[j].isOwner == true) {
                            binding.btnReportResult.visibility = View.VISIBLE
                        } else {
                            if (it[j].isWinner == true && it[j].isOwner == true) {
                                binding.btnWinner.visibility = View.VISIBLE
                            } else {
                                binding.tvLabelOr.visibility = View.VISIBLE
                                binding.cbWin.visibility = View.VISIBLE
                                binding.cbLose.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // The team card uses teamName and teamImage and has no tag lines; otherwise it mirrors
            // the solo slot filling.
            if (rounds[i]?.players?.size!! > 0) {
                binding.tvPlayerOneName.text = rounds[i]?.players?.get(0)?.teamName
                ImageLoader.loadInto(
                    binding.ivPlayerOne,
                    NavConstants.lastMessage + rounds[i]?.players?.get(0)?.teamImage
                )
                playerOneId = rounds[i]?.players?.get(0)?._id.toString()
                binding.tvPlayerTwoName.text = "Wait for opponent"
                binding.ibtnChat.visibility = View.GONE
                binding.ibtnFollow.visibility = View.GONE
                if (rounds[i]?.players?.size!! > 1) {
                    binding.ibtnChat.visibility = View.VISIBLE
                    binding.ibtnFollow.visibility = View.VISIBLE
                    playerTwoId = rounds[i]?.players?.get(1)?._id.toString()
                    binding.tvPlayerTwoName.text = rounds[i]?.players?.get(1)?.teamName
                    ImageLoader.loadInto(
                        binding.ivPlayerTwo,
                        NavConstants.lastMessage + rounds[i]?.players?.get(1)?.teamImage
                    )
                }
            }
        }
    }


}
