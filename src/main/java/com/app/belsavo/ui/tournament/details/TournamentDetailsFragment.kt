/*
 * Shows one tournament's details and routes the user onward from them. fetchTournamentDetails
 * reads the "id" argument into tournamentId and asks TournamentDetailsViewModel for the details.
 * The detailsState observer stores a successful response in tournamentDetails and playersList,
 * fills the views, and shows or hides the action buttons by status, type and flags. The shared
 * click listener and onMemberClick later read that stored state to pick a destination and its
 * arguments, so before a successful response arrives they see null or empty values. A free solo
 * entry goes through participateState, which shows a dialog over a blurred snapshot on success and
 * a snackbar otherwise.
 */
package com.app.clivi.ui.tournament.details

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.app.clivi.R
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.data.models.response.tournament.RoundsItem
import com.app.clivi.data.models.response.tournament.TournamentDetailsResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textview.MaterialTextView
import app.adapters.MemberAdapter
import app.adapters.RoundsAdapter
import app.base.BaseBindingFragment
import app.binding.FragmentTournamentDetailsBinding
import app.binding.ParticipateDialogBinding
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import viewstate.navigate
import app.imaging.load
import app.live.DebouncedClickListener
import androidx.core.view.drawToBitmap
import app.utils.fastBlur

/**
 * Implements MemberAdapter.OnMemberClickListener by passing itself to each MemberAdapter built in
 * the details observer, so row taps come back to onMemberClick.
 */
class TournamentDetailsFragment : BaseBindingFragment<FragmentTournamentDetailsBinding>(),
    MemberAdapter.OnMemberClickListener {
    /**
     * The viewModels delegate scopes this ViewModel to the fragment; the fetch method and both
     * observers share this one instance.
     */
    private val viewModelProvider by viewModels<TournamentDetailsViewModel>()
    /**
     * Null until the first response with status 1 and non-null data; each later such response
     * replaces it.
     */
    private var tournamentDetails: TournamentDetailsResponse? = null
    /**
     * Stays "" until fetchTournamentDetails finds an "id" argument; the lobby, player list and
     * rounds screens all receive this value.
     */
    private var tournamentId = ""
    /**
     * Assigned only inside a successful participate response, so reading it earlier throws
     * UninitializedPropertyAccessException; each success replaces it with a new dialog.
     */
    lateinit var dialogParticipate: Dialog
    /**
     * Cleared and refilled on every successful details response, then handed unchanged to the
     * lobby screen as its members list.
     */
    private val playersList = ArrayList<PlayersItem?>()
    /**
     * One instance serves every view wired in bindClickListeners; onDebouncedClick dispatches on
     * view.id, and ids with no branch do nothing.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnPay -> {
                    // A tap before details have loaded returns here without navigating or sending
                    // a request.
                    val response = tournamentDetails ?: return
                    // Only the exact string "solo" takes the solo path; any other type, null
                    // included, goes to the team screen below.
                    if (response.type == "solo") {
                        // isPaid of null counts as free here, so it leads to the direct
                        // participate request.
                        if (response.isPaid == true) {
                            // Example: a paid solo tournament with entryFee null sends
                            // tournament_fees 0 through NoId.
                            navigate(
                                R.id.action_tournament_detail_to_payNParticipateFragment
                            ) {
                                putString("id", response._id)
                                putInt(
                                    "tournament_fees",
                                    response.entryFee ?: NoId
                                )
                            }
                        } else {
                            // A free solo entry skips the payment screen and sends the request at
                            // once; the result comes back through participateState.
                            viewModelProvider.participateTournament(
                                ParticipateRequest(
                                    response._id,
                                    null,
                                    1
                                )
                            )
                        }
                    } else {
                        // Non-solo entries go to the team screen with the tournament id, its game
                        // and the fee, which falls back to NoId when missing.
                        navigate(
                            R.id.action_tournament_detail_to_myTeamsFragment
                        ) {
                            putString("id", response._id)
                            putString(
                                "key_game_id",
                                response.game
                            )
                            putInt(
                                "tournament_fees",
                                response.entryFee ?: NoId
                            )
                        }
                    }
                }

                // liveStreaming is null before details load, so the web_url argument can be null.
                R.id.btnViewLiveStreaming -> {
                    navigate(
                        R.id.action_tournament_details_to_staticInfoFragment
                    ) {
                        putBoolean("is_web_url", true)
                        putString(
                            "web_url",
                            tournamentDetails?.liveStreaming
                        )
                    }
                }

                // Uses tournamentId from the arguments rather than response._id, and passes
                // playersList as it stands now, which is empty before the first successful load.
                R.id.btnViewLobby -> {
                    navigate(
                        R.id.action_tournament_detail_to_viewLobbyFragment
                    ) {
                        putString("id", tournamentId)
                        putString(
                            "tournament_type",
                            tournamentDetails?.type
                        )
                        putParcelableArrayList(
                            "tournament_members",
                            playersList
                        )
                        putString(
                            "web_url",
                            tournamentDetails?.liveStreaming
                        )
                    }
                }

                // The id argument is null when tapped before details have loaded.
                R.id.btnViewResults -> {
                    navigate(
                        R.id.action_tournament_detail_to_fenvoTroFragment
                    ) {
                        putString("id", tournamentDetails?._id)
                    }
                }

                // Delegates to the host activity's onBackPressed.
                R.id.btnback -> requireActivity().onBackPressed()

                // Sends the id and the tournament type so the list screen receives both together.
                R.id.tvPlayersViewAll -> {
                    navigate(
                        R.id.tournament_fragment_detail_to_playerTeamListFragment
                    ) {
                        putString("id", tournamentId)
                        putString(
                            "tournament_type",
                            tournamentDetails?.type
                        )
                    }
                }

                // Only the tournament id is passed to the graph screen.
                R.id.tvRoundsViewDetails -> {
                    navigate(
                        R.id.action_tournament_detail_to_tournamentGraphFragment
                    ) {
                        putString("id", tournamentId)
                    }
                }

                // Passes the terms text itself, which may be null before details load.
                R.id.tvTournamentTerms -> {
                    navigate(
                        R.id.action_tournament_details_to_bioFragment
                    ) {
                        putString(
                            "tournament_terms",
                            tournamentDetails?.termsAndCondition
                        )
                    }
                }
            }
        }
    }

    /**
     * Attaches the same listener to eight views; each of these ids has a matching branch in
     * onDebouncedClick.
     */
    override fun bindClickListeners() {
        binding.apply {
            tvPlayersViewAll.setOnClickListener(clickListener)
            tvRoundsViewDetails.setOnClickListener(clickListener)
            btnPay.setOnClickListener(clickListener)
            btnViewLobby.setOnClickListener(clickListener)
            btnback.setOnClickListener(clickListener)
            tvTournamentTerms.setOnClickListener(clickListener)
            btnViewLiveStreaming.setOnClickListener(clickListener)
            btnViewResults.setOnClickListener(clickListener)
        }
    }

    /**
     * Both observers pass the fragment itself as the lifecycle owner, so they follow the
     * fragment's lifecycle rather than its view's.
     */
    override fun observeViewModel() {
        // A null view state is skipped entirely.
        viewModelProvider.detailsState.observe(this) { viewState ->
            if(viewState!= null){
                // Hands MiscUtils.handleViewState the root layout, five view ids and the lambda
                // below; the participate observer passes the same five ids.
                MiscUtils.handleViewState(
                    viewState,
                    binding.rootTournamentDetails,
                    listOf(
                        R.id.btnPay,
                        R.id.btnViewLobby,
                        R.id.tvPlayersViewAll,
                        R.id.llViewStreaming,
                        R.id.llResults
                    ),
                    { response: BaseResponse<TournamentDetailsResponse>? ->
                        if (response?.status == 1) {
                            // Only status 1 with non-null data updates anything; any other
                            // response leaves every view and field as it was.
                            response.data?.let { data ->
                                tournamentDetails = data
                                binding.apply {
                                    tvGameName.text = data.title
                                    tvTournamentRegion.text = data.region
                                    tvTournamentType.text = data.type
                                    tvTournamentDesc.text = data.description
                                    // The image address is NavConstants.lastMessage with data.logo
                                    // appended.
                                    imgGame.load(NavConstants.lastMessage + data.logo)
                                    // Clearing before addAll keeps a repeated response from
                                    // duplicating members in the list sent to the lobby.
                                    playersList.clear()
                                    data.members?.let { playersList.addAll(it) }
                                    // Example: isPaid true with entryFee 50 shows "50 " plus the
                                    // coin label; a null fee shows 0.
                                    if (data.isPaid == true) {
                                        tvEntryFee.text =
                                            "${data.entryFee ?: 0} ${getString(R.string.lbl_gg_coins)}"
                                        btnPay.text = getString(R.string.btn_pay_and_participate)
                                    } else {
                                        tvEntryFee.text = getString(R.string.free)
                                        btnPay.text = getString(R.string.btn_participate)
                                    }
                                    // Only exactly "ggcoin" shows the label and the coin amount, 0
                                    // when null; any other award type hides the label and shows
                                    // awardOther.
                                    tvAwardLabel.visibility =
                                        if (data.awardType == "ggcoin") View.VISIBLE else View.GONE
                                    if (data.awardType == "ggcoin") {
                                        tvAward.text = "${data.awardGgCoin ?: 0}"
                                    } else {
                                        tvAward.text = data.awardOther
                                    }
                                    // Case-sensitive match; any other platform value, null
                                    // included, leaves ivPlatform's current image in place.
                                    when (data.platform) {
                                        "Playstation" -> ivPlatform.setImageResource(R.drawable.ic_playstation)
                                        "Xbox" -> ivPlatform.setImageResource(R.drawable.ic_xbox)
                                        "Nintendo" -> ivPlatform.setImageResource(R.drawable.ic_nintendo)
                                        "Asus Rog" -> ivPlatform.setImageResource(R.drawable.ic_asus_rog)
                                        "Google Stadia" -> ivPlatform.setImageResource(R.drawable.ic_google_stadia)
                                        "Snes Classic" -> ivPlatform.setImageResource(R.drawable.ic_snes_classic)
                                        "PC" -> ivPlatform.setImageResource(R.drawable.ic_pc)
                                        "Cross Platform" -> ivPlatform.setImageResource(R.drawable.ic_snes_classic)
                                    }

                                    // Example: a solo tournament with 3 members shows "3 " plus
                                    // the plural player label, 1 member uses the singular label,
                                    // and an empty list shows the no-players text and hides View
                                    // All; types other than solo and team leave this text
                                    // unchanged.
                                    if (data.type == "solo") {
                                        if (data.members?.isEmpty() == true) {
                                            tvPlayersRegistered.text =
                                                getString(R.string.lbl_no_players_registered)
                                            tvPlayersViewAll.visibility = View.GONE
                                        } else if (data.members?.size == 1) {
                                            tvPlayersRegistered.text =
                                                "${data.members?.size} ${getString(R.string.lbl_player_registered)}"
                                        } else {
                                            tvPlayersRegistered.text =
                                                "${data.members?.size} ${getString(R.string.lbl_players_registered)}"
                                        }
                                    } else if (data.type == "team") {
                                        // Same counting rules as solo, but with the team labels.
                                        if (data.members?.isEmpty() == true) {
                                            tvPlayersViewAll.visibility = View.GONE
                                            tvPlayersRegistered.text =
                                                getString(R.string.lbl_no_teams_registered)
                                        } else if (data.members?.size == 1) {
                                            tvPlayersRegistered.text =
                                                "${data.members?.size} ${getString(R.string.lbl_team_registered)}"
                                        } else {
                                            tvPlayersRegistered.text =
                                                "${data.members?.size} ${getString(R.string.lbl_teams_registered)}"
                                        }
                                    }

                                    // A null member list falls back to an empty adapter.
                                    rvTournamentMember.adapter = MemberAdapter(
                                        data.members?.toCollection(ArrayList<PlayersItem?>())
                                            ?: ArrayList(),
                                        data.type ?: "",
                                        this@TournamentDetailsFragment
                                    )

                                    // A null rounds list counts as 0 here. Both branches build the
                                    // same text, so the size check does not change what is shown.
                                    tvRounds.text = if ((data.rounds?.size ?: 0) > 9) {
                                        "${data.rounds?.size} ${getString(R.string.lbl_rounds)}"
                                    } else {
                                        "${data.rounds?.size} ${getString(R.string.lbl_rounds)}"
                                    }
                                    // Like members, a null rounds list falls back to an empty
                                    // adapter.
                                    rvTournamentRounds.adapter =
                                        RoundsAdapter(
                                            data.rounds?.toCollection(ArrayList<RoundsItem?>())
                                                ?: ArrayList()
                                        )

                                    // Status decides which actions appear; any value other than 1
                                    // to 4 changes none of these views.
                                    when (data.status) {
                                        1 -> {
                                            // tournamentDetails was just set to data, so this
                                            // reads the same type as data.type.
                                            if (tournamentDetails?.type == "solo") {
                                                // `!= false` counts null as true, so the solo button
                                                // shows only when isOwner and isParticipated are
                                                // both exactly false; for example, isOwner false
                                                // with isParticipated null hides it.
                                                binding.btnPay.visibility =
                                                    if (data.isOwner != false || data.isParticipated != false) {
                                                        View.GONE
                                                    } else {
                                                        View.VISIBLE
                                                    }
                                            } else {
                                                // Team tournaments check only isOwner, so a member
                                                // who already joined still sees the button.
                                                binding.btnPay.visibility =
                                                    if (data.isOwner != false) {
                                                        View.GONE
                                                    } else {
                                                        View.VISIBLE
                                                    }
                                            }
                                        }

                                        // Status 2 hides the button, shows the lobby only to
                                        // participants, and reveals both the streaming and results
                                        // rows.
                                        2 -> {
                                            binding.apply {
                                                btnPay.visibility = View.GONE
                                                btnViewLobby.visibility =
                                                    if (data.isParticipated == true) View.VISIBLE else View.GONE
                                                llViewStreaming.visibility = View.VISIBLE
                                                llResults.visibility = View.VISIBLE
                                                // The streaming button is enabled and restyled only
                                                // when a non-blank URL exists; otherwise it keeps
                                                // its earlier enabled state and background.
                                                if (!tournamentDetails?.liveStreaming.isNullOrBlank()) {
                                                    btnViewLiveStreaming.isEnabled = true
                                                    btnViewLiveStreaming.background =
                                                        ContextCompat.getDrawable(
                                                            requireContext(),
                                                            R.drawable.bg_button_gradient
                                                        )
                                                }
                                                // Results are enabled in status 2 whether or not
                                                // streaming exists.
                                                btnViewResults.isEnabled = true
                                                btnViewResults.background = ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.bg_button_gradient
                                                )
                                            }
                                        }

                                        // Status 3 only hides the button; no other view changes.
                                        3 -> {
                                            binding.btnPay.visibility = View.GONE
                                        }

                                        // Status 4 matches status 2 except that the lobby button
                                        // and the streaming button are left as they were.
                                        4 -> {
                                            binding.apply {
                                                btnPay.visibility = View.GONE
                                                llViewStreaming.visibility = View.VISIBLE
                                                llResults.visibility = View.VISIBLE
                                                btnViewResults.isEnabled = true
                                                btnViewResults.background = ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.bg_button_gradient
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }

        }

        // Receives the result of the free solo participate request sent from the btnPay branch.
        viewModelProvider.participateState.observe(this) { viewState ->
            if(viewState !=null) {
                MiscUtils.handleViewState(
                    viewState,
                    binding.rootTournamentDetails,
                    listOf(
                        R.id.btnPay,
                        R.id.btnViewLobby,
                        R.id.tvPlayersViewAll,
                        R.id.llViewStreaming,
                        R.id.llResults
                    ),
                    { response: BaseResponse<Any>? ->
                        if (response?.status == 1) {
                            // A fresh dialog binding and Dialog are built on every success, and
                            // dialogParticipate then points to the new one.
                            val builder = ParticipateDialogBinding.inflate(layoutInflater)
                            // Uses a full-screen platform theme without a title bar.
                            dialogParticipate = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
                            dialogParticipate.setCancelable(true)
                            dialogParticipate.setContentView(builder.root)
                            // Confirm only dismisses the dialog; setCancelable(true) also lets
                            // back close it.
                            builder.btnConfirm.setOnClickListener { dialogParticipate.dismiss() }
                            // drawToBitmap renders the fragment's root view as it is now and needs
                            // that view to be laid out; the blurred copy from fastBlur(50) becomes
                            // the dialog background.
                            val bitmap =
                                binding.root.drawToBitmap().fastBlur(50)
                            builder.root.background = BitmapDrawable(resources, bitmap)
                            dialogParticipate.show()
                        } else {
                            // A null response or any status other than 1 shows a snackbar with the
                            // message, or with "" when the message is null.
                            MessageUtils.showFragmentSnackbar(
                                this,
                                binding.rootTournamentDetails,
                                response?.message ?: ""
                            )
                        }

                    }
                )
            }

        }
    }

    /**
     * Only a non-null "id" argument replaces tournamentId; otherwise the earlier value, "" at
     * first, is kept.
     */
    override fun fetchTournamentDetails() {
        arguments?.getString("id")?.let {
            tournamentId = it
        }
        // The request is sent even when tournamentId is still "".
        viewModelProvider.getTournamentDetails(tournamentId)
    }

    /**
     * Builds the binding by looking up each child view and passing it to the binding constructor.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTournamentDetailsBinding {
        // Inflated with attachToRoot false, so the caller decides where the view is attached.
        val root = inflater.inflate(R.layout.fragment_tournament_details, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        // Required by the layout, though the binding does not hold them
        findRequiredView<AppBarLayout>(R.id.app_bar_layout)
        // Each lookup throws before the binding is built when the layout lacks that id, naming the
        // missing resource in the message.
        val btnPay: Button = findRequiredView(R.id.btnPay)
        val btnViewLiveStreaming: Button = findRequiredView(R.id.btnViewLiveStreaming)
        val btnViewLobby: Button = findRequiredView(R.id.btnViewLobby)
        val btnViewResults: Button = findRequiredView(R.id.btnViewResults)
        val btnback: AppCompatImageButton = findRequiredView(R.id.btnback)
        findRequiredView<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        val dvPlayersRegistered: View = findRequiredView(R.id.dvPlayersRegistered)
        findRequiredView<Guideline>(R.id.glEnd)
        findRequiredView<Guideline>(R.id.glStart)
        val imgGame: RoundedImageView = findRequiredView(R.id.imgGame)
        val ivPlatform: AppCompatImageView = findRequiredView(R.id.ivPlatform)
        val llResults: LinearLayout = findRequiredView(R.id.llResults)
        val llViewStreaming: LinearLayout = findRequiredView(R.id.llViewStreaming)
        val rootTournamentDetails: ApiViewStateConstraintLayout =
            findRequiredView(R.id.rootTournamentDetails)
        val rvTournamentMember: RecyclerView = findRequiredView(R.id.rvTournamentMember)
        val rvTournamentRounds: RecyclerView = findRequiredView(R.id.rvTournamentRounds)
        val tvAward: MaterialTextView = findRequiredView(R.id.tvAward)
        val tvAwardLabel: MaterialTextView = findRequiredView(R.id.tvAwardLabel)
        val tvEntryFee: MaterialTextView = findRequiredView(R.id.tvEntryFee)
        val tvGameName: MaterialTextView = findRequiredView(R.id.tvGameName)
        val tvPlayersRegistered: MaterialTextView = findRequiredView(R.id.tvPlayersRegistered)
        val tvPlayersViewAll: MaterialTextView = findRequiredView(R.id.tvPlayersViewAll)
        val tvRounds: MaterialTextView = findRequiredView(R.id.tvRounds)
        val tvRoundsViewDetails: MaterialTextView = findRequiredView(R.id.tvRoundsViewDetails)
        val tvTournamentDesc: MaterialTextView = findRequiredView(R.id.tvTournamentDesc)
        val tvTournamentRegion: MaterialTextView = findRequiredView(R.id.tvTournamentRegion)
        val tvTournamentTerms: MaterialTextView = findRequiredView(R.id.tvTournamentTerms)
        val tvTournamentType: MaterialTextView = findRequiredView(R.id.tvTournamentType)

        // The cast throws ClassCastException if the layout's root is not an
        // ApiViewStateConstraintLayout; rootTournamentDetails is a separate descendant found by
        // id.
        val viewBinding = FragmentTournamentDetailsBinding(
            root as ApiViewStateConstraintLayout,
            btnPay,
            btnViewLiveStreaming,
            btnViewLobby,
            btnViewResults,
            btnback,
            dvPlayersRegistered,
            imgGame,
            ivPlatform,
            llResults,
            llViewStreaming,
            rootTournamentDetails,
            rvTournamentMember,
            rvTournamentRounds,
            tvAward,
            tvAwardLabel,
            tvEntryFee,
            tvGameName,
            tvPlayersRegistered,
            tvPlayersViewAll,
            tvRounds,
            tvRoundsViewDetails,
            tvTournamentDesc,
            tvTournamentRegion,
            tvTournamentTerms,
            tvTournamentType
        )
        return viewBinding
    }

    /**
     * Routes a tapped member row to a team or a player screen, depending on the tournament type.
     */
    override fun onMemberClick(item: PlayersItem) {
        // Any type other than "solo" takes the team path, including a null tournamentDetails
        // before details load.
        if (tournamentDetails?.type != "solo") {
            // When NavConstants.pendingMessage equals item.teamOwner the my-team-details deep link
            // is used, and otherwise e-team-details; both carry item._id in the URI path.
            if (NavConstants.pendingMessage == item.teamOwner) {
                findNavController().navigate(
                    Uri.parse(
                        "android-app://com.app.clivi/my-team-details/${item._id}"
                    )
                )
            } else {
                findNavController().navigate(
                    Uri.parse(
                        "android-app://com.app.clivi/e-team-details/${item._id}"
                    )
                )
            }
        } else {
            // Solo rows open the profile screen with the member's _id as user_id.
            navigate(R.id.action_tournament_detail_to_otherProfileFragment) {
                putString("user_id", item._id)
            }
        }
    }

    companion object {
        /**
         * Fallback tournament_fees value passed when entryFee is null.
         */
        private const val NoId = 0
    }
}
