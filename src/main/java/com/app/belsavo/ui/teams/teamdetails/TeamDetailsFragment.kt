/*
 * Shows one team's details screen. onCreate builds a fixed list of ten setting rows. setupViews
 * reads the team id from the arguments, asks MyTeamDetailsViewModel for the team, and marks a
 * passed notification as read. When the details arrive, the observer fills the header, loads the
 * image and then queries the team's messaging channel on the chat client. Row taps are mapped by
 * list position to navigation actions, so the order of rows in onCreate must match the branches in
 * onItemClick.
 */
package com.app.clivi.ui.teams.teamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.TeamDetailsBinding
import images.ImageLoader
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MiscUtils
import viewstate.showFragmentSnackbar
import app.belsavo.session.NavConstants
import app.dialog.BelsavoAlertDialog as ConfirmationDialog
import app.injection.ChannelsQueryCallback
import app.injection.TeamDetailsFragmentBase
import app.live.DebouncedClickListener
import app.settings.SettingsAdapter
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.SettingItemData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.notification.NotificationListViewModel
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Filters
import kotlinx.coroutines.launch

/**
 * Acts as both the adapter's row-click listener and HomeActivity's toolbar listener; of the
 * toolbar callbacks, only onMessage does any work.
 */
class TeamDetailsFragment : TeamDetailsFragmentBase<TeamDetailsBinding>(),
        SettingsAdapter.OnSettingItemClickListener, HomeActivity.ToolbarListener {

    companion object {
        /**
         * Zero serves both as the first row's position and as the fallback count for team size and
         * member size while details are missing.
         */
        private const val DEFAULT_INDEX: Int = 0

        /** Looks the team's channel up (and creates or updates it), as the chat connect step asks. */
        fun queryTeamChannel(fragment: TeamDetailsFragment) = fragment.queryTeamChannel()
    }

    /**
     * Stays null until the details observer receives a response with status 1, so taps before that
     * pass null or fallback values to the destinations.
     */
    var teamDetails: MyTeamDetailsData? = null
    /**
     * Set from the "key_team_id" argument in setupViews. queryTeamChannel and onMessage apply !!
     * to it, so they throw if that argument was absent.
     */
    var teamId: String? = null

    /**
     * Filled once in onCreate and handed by reference to SettingsAdapter in setupViews; its index
     * order is what onItemClick switches on.
     */
    private val settingItems = ArrayList<SettingItemData>()
    private val teamViewModel: MyTeamDetailsViewModel by viewModels()
    private val notificationViewModel: NotificationListViewModel by viewModels()
    /**
     * Shared by the three header views registered in setupClickListeners. A click opens the
     * create-team screen with the current details only when teamOwner equals
     * NavConstants.pendingMessage, and otherwise does nothing.
     */
    private val itemClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivEditTeamDetails, R.id.ivMyTeamImage, R.id.tvMyTeamName -> {
                    if (teamDetails?.teamOwner == NavConstants.pendingMessage) {
                        AppNavigator.navigate(
                            this@TeamDetailsFragment, R.id.action_teamDetails_to_createTeamFragment
                        ) {
                            putParcelable("key_team_details", teamDetails)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a filter that matches channels of type "messaging" whose id is the team id, limits
     * the result to 10, and hands the call to ChannelsQueryCallback with this fragment. With no
     * chat client it returns without querying.
     */
    private fun queryTeamChannel() {
        val client = Application.chatClient

        if (client != null) {
            val filters = Filters.and(
                    Filters.eq("type", "messaging"),
                    Filters.`in`("id", listOf(teamId!!))
            )

            val result = client.queryChannels(
                QueryChannelsRequest(
                    filter = filters,
                    limit = 10
                )
            )

            result.enqueue(ChannelsQueryCallback(this))
        }
    }

    /**
     * Runs the channel query only when a chat client exists and it reports a current user. The
     * check runs inside lifecycleScope, so it is tied to this fragment's lifecycle.
     */
    private fun loadTeamChannel() {
        val client = Application.chatClient

        if (client != null) {
            lifecycleScope.launch {
                if (client.getCurrentUser() != null) {
                    queryTeamChannel()
                }
            }
        }
    }

    /**
     * Opens the chat channel screen for the team id; the three trailing arguments are passed as
     * null.
     */
    override fun onMessage() {
        startActivity(
                ChannelActivity.createIntent(
                        requireContext(), teamId!!, null, null, null
                )
        )
    }

    override fun onAddTopic() {
        /* Empty */
    }

    /**
     * Positions 0 to 8 each open one destination, and the ids and details travel in the bundle.
     * For example, a tap on row 2 opens the add-GG-coins screen with only "key_team_id". Because
     * when checks branches in order, the size-minus-one branch is reached only for index 9 while
     * the list holds ten rows.
     */
    override fun onItemClick(position: Int, data: SettingItemData) {
        when (position) {
            DEFAULT_INDEX -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_teamMembersFragment) {
                    putString("key_team_id", teamId)
                    // Missing details give 0 for both the team size and the member count instead
                    // of failing.
                    putInt("team_size", teamDetails?.teamSize ?: DEFAULT_INDEX)
                    putInt("team_member_size", teamDetails?.teamMembers?.size ?: DEFAULT_INDEX)
                }
            }

            1 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_teamBioFragment) {
                    putParcelable("key_team_details", teamDetails)
                }
            }

            2 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_addGGCoinsFragment) {
                    putString("key_team_id", teamId)
                }
            }

            3 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_highlightsFragment) {
                    putString("key_team_id", teamId)
                    putString("key_team_owner_id", teamDetails?.teamOwner)
                    // Highlights and news both receive the owner id together with a fixed true
                    // privilege flag.
                    putBoolean("key_has_privilege", true)
                }
            }

            4 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_newsFragment) {
                    putString("key_team_id", teamId)
                    putString("key_team_owner_id", teamDetails?.teamOwner)
                    putBoolean("key_has_privilege", true)
                }
            }

            5 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_trophiesFragment) {
                    putString("key_team_id", teamId)
                }
            }

            6 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_partnersFragment) {
                    putString("key_team_id", teamId)
                }
            }

            7 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_networksFragment) {
                    putParcelable("key_team_details", teamDetails)
                }
            }

            8 -> {
                AppNavigator.navigate(this, R.id.action_teamDetails_to_teamRequestsFragment) {
                    putString("key_team_id", teamId)
                }
            }

            // The last item deletes the team, only for its owner
            settingItems.size - 1 -> {
                if (teamDetails?.teamOwner == NavConstants.pendingMessage) {
                    val confirmationDialog = ConfirmationDialog()
                    confirmationDialog.configure(
                            getString(R.string.action_delete),
                            getString(R.string.alert_delete_team),
                            getString(R.string.action_delete)
                    )
                    confirmationDialog.show(
                            parentFragmentManager, getString(R.string.action_delete)
                    )
                    confirmationDialog.listener = object : ConfirmationDialog.BelsavoAlertListener {
                        override fun onConfirm() {
                            /* Empty */
                        }

                        override fun onCancel() {
                            Application.chatClient?.channel("messaging", teamId!!)?.delete()
                                    ?.enqueue {
                                        teamViewModel.deleteTeam(teamDetails?._id!!)
                                    }
                        }

                        override fun onInput(text: String) {}
                    }
                }
            }
        }
    }

    override fun onSettings() {
        /* Empty */
    }

    override fun onEdit() {
        /* Empty */
    }

    override fun onMoreOptions(view: View) {
        /* Empty */
    }

    override fun onNext() {
        /* Empty */
    }

    override fun onTeamProfile() {
        /* Empty */
    }

    override fun onFilter() {
        /* Empty */
    }

    override fun onDoneConfirm() {
        /* Empty */
    }

    override fun onClearAll() {
        /* Empty */
    }

    override fun onDone() {
        /* Empty */
    }

    /**
     * Routes the edit icon, the team image and the team name to the same debounced listener.
     */
    override fun setupClickListeners() {
        binding.ivEditTeamDetails.setOnClickListener(itemClickListener)
        binding.ivMyTeamImage.setOnClickListener(itemClickListener)
        binding.tvMyTeamName.setOnClickListener(itemClickListener)
    }

    override fun observeViewModels() {
        // The observer is bound to the fragment itself, and MiscUtils.handleViewState receives the
        // root view; only a response with status 1 updates the screen.
        teamViewModel.teamDetailsState.observe(this) {
            if (it != null) {
                MiscUtils.handleViewState(it, binding.rootMyTeamDetails) { response ->
                    if (response != null && response.status == 1) {
                        // The response payload is cast to MyTeamDetailsData, and later reads go
                        // through this field.
                        teamDetails = response.data as MyTeamDetailsData?
                        NavConstants.lastMessage = response.mediaPath!!
                        binding.tvMyTeamName.text = teamDetails?.teamName
                        // The followers line is hidden for a null or zero count. For example, 0
                        // sets GONE, while 12 shows "12" followed by the followers label.
                        binding.tvMyTeamFollowers.visibility =
                            if ((teamDetails?.followersCount ?: 0) > 0) View.VISIBLE else View.GONE
                        binding.tvMyTeamFollowers.text = "${teamDetails?.followersCount} ${
                            getString(R.string.lbl_followers)
                        }"
                        binding.tvMyTeamGGCoins.text = "${teamDetails?.ggCoins} ${
                            getString(R.string.lbl_gg_coins)
                        }"
                        // The media path stored just above in NavConstants.lastMessage is passed
                        // as the first argument together with the team image.
                        ImageLoader.loadImage(
                            NavConstants.lastMessage, teamDetails?.teamImage, binding.ivMyTeamImage
                        )

                        // The channel lookup starts only after a successful details load, so
                        // teamId is already set by the time queryTeamChannel uses it.
                        loadTeamChannel()
                    }
                }
            }
        }

        // Every result shows its message in a snackbar, and !! makes a null response throw. Status
        // 1 also pops this screen off the navigation stack.
        teamViewModel.approveState.observe(this) {
            if (it != null) {
                MiscUtils.handleViewState(it, binding.rootMyTeamDetails) { response ->
                    showFragmentSnackbar(binding.rootMyTeamDetails, response?.message!!)

                    if (response.status == 1) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    /**
     * Casts the host to HomeActivity to register the toolbar listener, so the cast throws under
     * any other activity.
     */
    override fun setupViews() {
        (activity as HomeActivity).toolbarListener = this@TeamDetailsFragment
        // Present only when the screen was opened from a notification.
        arguments?.getString("key_notification_id")?.let {
            notificationViewModel.markAsRead(it)
        }
        // The adapter is attached before the details load, so the rows appear at once, independent
        // of the team data.
        val adapter = SettingsAdapter(settingItems, this)
        binding.rvTeamDetails.adapter = adapter
        teamId = arguments?.getString("key_team_id")

        // With no team id no request is made, and the header stays empty.
        teamId?.let {
            teamViewModel.getTeamDetails(it)
        }
        // Checked when the views are set up, against whatever teamDetails holds at that moment.
        binding.ivEditTeamDetails.visibility =
            if (teamDetails?.teamOwner == NavConstants.pendingMessage) View.VISIBLE else View.GONE
    }

    /**
     * Rows are appended in the exact order onItemClick expects: members, biography, GG coins,
     * highlights, news, trophies, partners, social media, requests and delete. Inserting or
     * reordering a row shifts every position after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingItems.add(
                SettingItemData(R.drawable.ic_user, getString(R.string.item_user_role_team_members))
        )
        settingItems.add(SettingItemData(R.drawable.ic_bio, getString(R.string.item_biography)))
        settingItems.add(
                SettingItemData(R.drawable.ic_add_post, getString(R.string.item_add_gg_coins))
        )
        settingItems.add(
                SettingItemData(R.drawable.ic_gallery, getString(R.string.item_highlights))
        )
        settingItems.add(SettingItemData(R.drawable.ic_gallery, getString(R.string.item_nres)))
        settingItems.add(
                SettingItemData(
                        R.drawable.ic_tournament_white, getString(R.string.lbl_trophies)
                )
        )
        settingItems.add(
                SettingItemData(R.drawable.ic_teams_white, getString(R.string.item_partners))
        )
        settingItems.add(SettingItemData(R.drawable.ic_link, getString(R.string.item_social_media)))
        settingItems.add(
                SettingItemData(R.drawable.ic_teams_white, getString(R.string.item_requests))
        )
        settingItems.add(SettingItemData(R.drawable.ic_delete, getString(R.string.item_delete_team)))
    }

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TeamDetailsBinding {
        return TeamDetailsBinding.inflate(inflater, container, false)
    }
}
