/*
 * Shows a user profile (the signed-in user's own or another user's) with a header, follow,
 * subscribe and message actions, and four tabbed pages. initView decides whose profile this is by
 * comparing the user_id argument with the stored id. It then switches the buttons and toolbar to
 * match and asks profileViewModel for that user's details, which come back through the observer
 * set in observeViewModels. Every click goes through one debounced listener that branches on the
 * view id. The binding is cached, so when the view is shown again initView refreshes the visible
 * tab rather than building a new adapter.
 */
package com.app.clivi.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment
import com.google.android.material.tabs.TabLayoutMediator
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.binding.MyProfileBinding
import app.live.DebouncedClickListener
import app.image.loadImage
import com.app.clivi.ui.profile.ProfileMenuListener as AuthResultListener
import com.skydoves.powermenu.PowerMenuItem
import app.feed.emoji.MenuDialogs.showPowerMenu
import viewstate.navigate
import app.ui.inject.ChannelQueryCallback
import app.ui.inject.MyProfileHiltFragment
import app.ui.inject.ProfileStateObserver
import app.ui.inject.setOtherUserCoroutine
import profile.adapters.ProfileTabsAdapter
import app.belsavo.session.NavConstants
import app.profile.detailtabs.TabProfileInstantFragment
import app.profile.detailtabs.TabProfilePostFragment
import app.belsavo.urls.AvatarUrls

class MyProfileFragment : MyProfileHiltFragment<MyProfileBinding>(), HomeActivity.ToolbarListener {

    val generalViewModel: GeneralViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private var cachedBinding: MyProfileBinding? = null
    /**
     * True when the profile shown belongs to someone other than the signed-in user; set in
     * initView and passed on to openTeamDetails.
     */
    var isOtherUser = false
    /**
     * Local follow state, flipped on each follow click and sent as the new state in the follow
     * request.
     */
    var isFollowing = false
    var userId: String? = ""
    private var myUserId: String? = ""
    /**
     * Read by the photo click, team profile and more-options handlers; each of them copes with
     * null (see those handlers).
     */
    var userResponse: UserResponse? = null
    /**
     * Read once when the fragment is constructed; used as the base for uploaded photo URLs and
     * exposed as imageBaseUrl.
     */
    private var lastMessage = NavConstants.lastMessage

    /** The ids and picture base the chat and header callbacks read under these names. */
    val currentUserId: String get() = myUserId.orEmpty()
    /**
     * Both ids fall back to an empty string through orEmpty when the field is null.
     */
    val profileUserId: String get() = userId.orEmpty()
    val imageBaseUrl: String get() = lastMessage

    companion object {
        /**
         * Position of the posts tab, which the post label and count scroll to.
         */
        const val INITIAL_INDEX = 0
    }

    override fun onMessage() {}
    override fun onClearAll() {}
    override fun onSettings() {
        navigate(R.id.action_my_profile_to_settingsFragment)
    }


    override fun onTeamProfile() {
        val home = activity as HomeActivity
        // With no user data or no team id, an empty team id is passed.
        home.openTeamDetails(userResponse?.teamId ?: "", isOtherUser)
    }


    override fun observeViewModels() {
        // The fragment itself is the lifecycle owner, and each new user detail value goes to a
        // ProfileStateObserver built around this fragment.
        profileViewModel.userDetailData.observe(this, ProfileStateObserver(this))
    }

    private val singleClickListener = object : DebouncedClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {

                R.id.btnProfileFollow -> {

                    // The label names the action now available. For example, false becomes true,
                    // the button reads Unfollow, and the request carries true.
                    isFollowing = !isFollowing
                    val currentState = isFollowing
                    if (currentState) {
                        binding.btnProfileFollow.text = getString(R.string.lbl_unfollow)
                        isFollowing = true
                    } else {
                        binding.btnProfileFollow.text = getString(R.string.lbl_follow)
                        isFollowing = false
                    }

                    generalViewModel.followUnFollow(
                        FollowUnFollowRequest("user", userId, isFollowing)
                    )
                }

                // Example: with photo null or blank and socialPic null, photoUrl is an empty
                // string, so nothing opens. When userResponse is null the same path is taken.
                R.id.ivProfilePhoto -> {
                    // An uploaded photo is joined with the base path, otherwise the social picture is used
                    val photoUrl: String? =
                        if (!userResponse?.photo.isNullOrBlank()) {
                            AvatarUrls.build(lastMessage, userResponse?.photo)
                        } else {
                            userResponse?.socialPic ?: ""
                        }

                    if (photoUrl.isNullOrBlank()) {
                        return
                    }

                    // The full-screen overlay is shown before the image is loaded into it.
                    binding.llFullScreenProfile.isVisible = true
                    binding.ivFullscreenProfile.loadImage(photoUrl)
                }

                // Followers, following and subscribers open the same list screen, told apart only
                // by the title string and given the profile's user id.
                R.id.tvFollowers, R.id.tvFollowersCount -> {
                    navigate(R.id.action_profile_to_tabsPeopleListFragment) {
                        putString("title", getString(R.string.lbl_followers))
                        putString("user_id", userId)
                    }

                }

                R.id.tvFollowing, R.id.tvFollowingCount -> {
                    navigate(R.id.action_profile_to_tabsPeopleListFragment) {
                        putString("title", getString(R.string.lbl_following))
                        putString("user_id", userId)
                    }
                }

                R.id.tvSubscribe, R.id.tvSubscribeCount -> {
                    navigate(R.id.action_profile_to_tabsPeopleListFragment) {
                        putString("title", getString(R.string.lbl_subscribers))
                        putString("user_id", userId)
                    }

                }

                R.id.tvPost, R.id.tvPostCount -> {
                    // The second argument asks for a smooth scroll to the posts page.
                    binding.vpProfile.setCurrentItem(INITIAL_INDEX, true)
                }

                R.id.btnProfileSubscribe -> {
                    navigate(R.id.action_profile_to_subscribeFragment) {
                        putString("user_id", userId)
                    }

                }


                R.id.btnProfileMessage -> {
                    lifecycleScope.launch {


                        // A stored image that already starts with http is used as it is; otherwise
                        // it is appended to the stored mediaPath.
                        val avatarUrl =
                            if (preference.getUserImage()?.startsWith("http") == true) {
                                preference.getUserImage()
                            } else {
                                val mediaPath = preference.getString("mediaPath")
                                mediaPath + preference.getUserImage()
                            }

                        // The handler returns without doing anything when there is no chat token
                        // or no chat client.
                        val chatToken = preference.getChatToken() ?: return@launch
                        val data = Application.chatClient ?: return@launch

                        // Both the user id and the user name must be stored, because !! throws
                        // when either is null. This local variable hides the currentUserId
                        // property inside the coroutine.
                        val currentUserId = preference.getUserId()!!

                        val currentUserName = preference.getUserName()!!

                        val user = User(
                            id = currentUserId,
                            name = currentUserName,
                            image = avatarUrl ?: ""
                        )

                        // Reconnect the chat client as the current user, then look up the conversation
                        data.disconnect(false).enqueue {
                            data.connectUser(user, chatToken).enqueue { result ->
                                if (result.isSuccess) {
                                    Application.chatClient?.let { client ->
                                        val request = QueryChannelsRequest(
                                            filter = Filters.and(
                                                Filters.eq("type", "messaging"),
                                                Filters.eq("name", ""),
                                                Filters.eq(
                                                    "members",
                                                    listOf(myUserId.toString(), userId.toString())
                                                )
                                            ),
                                            limit = 10
                                        ).apply {
                                            // watch and state ask the server to return channel
                                            // state and keep the returned channels watched.
                                            watch = true
                                            state = true
                                        }
                                        // Results, success or failure, go to a
                                        // ChannelQueryCallback built around this fragment.
                                        client.queryChannels(request)
                                            .enqueue(ChannelQueryCallback(this@MyProfileFragment))
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * true (another user's profile) shows the follow, subscribe and message buttons and hides the
     * settings entry in the toolbar; false does the reverse.
     */
    fun setProfileButtonsVisible( state : Boolean ) {
        val homeActivity = activity as HomeActivity
        homeActivity.setHomeToolbar(showSettings = !state)

        binding.llProfileButtonsView.isVisible = state
    }

    override fun initView() {
        val homeActivity = activity as HomeActivity
        // Registers this fragment for toolbar callbacks such as onSettings, onTeamProfile and
        // onMoreOptions.
        homeActivity.toolbarListener = this

        arguments?.let { args ->
            userId = args.getString("user_id", "")
            args.getBoolean("is_from_feed_detail", false)
        }
        myUserId = ""
        // Blocks until the stored id is read, so the comparison below sees it.
        runBlocking {
            myUserId = (preference.getUserId() ?: "")
        }
        when {
            // Example: userId "42" and myUserId "7" give another user's profile with details
            // fetched for 42. A blank userId, or one equal to myUserId, gives the own profile with
            // details fetched for myUserId.
            !userId.isNullOrBlank() && myUserId != userId -> {
                isOtherUser = true
                (activity as HomeActivity).setOtherUserProfile(true)
                // Runs the block built by setOtherUserCoroutine for this fragment and the profile
                // id, and waits for it to finish.
                runBlocking(block = setOtherUserCoroutine(this, userId ?: ""))

                setProfileButtonsVisible(isOtherUser)
                profileViewModel.getUserDetail(UserInfoRequest(userId))
            }

            else -> {
                isOtherUser = false
                (activity as HomeActivity).setOtherUserProfile(false)
                runBlocking(block = setOtherUserCoroutine(this, userId ?: ""))

                setProfileButtonsVisible(isOtherUser)
                profileViewModel.getUserDetail(UserInfoRequest(myUserId))
            }
        }

        // Swiping is turned off, so pages change only through tab taps or the post label and
        // count.
        binding.vpProfile.setUserInputEnabled(false)

        // The adapter is null only the first time the cached binding is used; after that the
        // existing pages are kept.
        if (binding.vpProfile.adapter == null) {
            // The title order must match the adapter positions: 0 posts, 1 instants, 2 about, 3
            // networks.
            val tabTitles = mutableListOf<String>()
            tabTitles.add(getString(R.string.lbl_posts))
            tabTitles.add(getString(R.string.lbl_instants))
            tabTitles.add(getString(R.string.lbl_about))
            tabTitles.add(getString(R.string.lbl_networks))
            binding.vpProfile.adapter = ProfileTabsAdapter(requireActivity())
            // Stops the pager from saving and restoring its own state.
            binding.vpProfile.isSaveEnabled = false
            TabLayoutMediator(
                binding.tabsProfileOptions,
                binding.vpProfile
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

        } else {
            // Finds the page fragment in the activity's fragment manager under the tag f plus the
            // current position, for example f2 for About.
            val currentFragment = requireActivity().supportFragmentManager
                .findFragmentByTag("f${binding.vpProfile.currentItem}")

            // Only posts, about and networks are refreshed here; the instants page (1) is left as
            // it is. The About and Networks pages load for userId, or for myUserId when userId is
            // blank.
            when (binding.vpProfile.currentItem) {
                0 -> {
                    if (binding.vpProfile.currentItem == 0) {
                        if (currentFragment != null && currentFragment is TabProfilePostFragment) {
                            currentFragment.onFolderNameLoaded()
                        }
                    }
                }

                2 -> {
                    if (binding.vpProfile.currentItem == 2) {
                        if (currentFragment != null && currentFragment is AboutFragment) {
                            currentFragment.loadProfile(
                                (if (userId.isNullOrBlank()) myUserId else userId).orEmpty()
                            )
                        }
                    }
                }

                3 -> {
                    if (binding.vpProfile.currentItem == 3) {
                        if (currentFragment != null && currentFragment is NetworksFragment) {
                            currentFragment.fetchSocialNetworks(
                                (if (userId.isNullOrBlank()) myUserId else userId).orEmpty()
                            )
                        }
                    }

                }
            }

        }
    }

    /**
     * Reusing the cached binding keeps the views, including the pager adapter, across view
     * recreation, which is why initView checks for an existing adapter.
     */
    override fun inflateBinding( inflater: LayoutInflater, container: ViewGroup?): MyProfileBinding {
        // The binding is created once and reused on later calls
        return cachedBinding ?: MyProfileBinding.inflate(inflater, container, false).also {
            cachedBinding = it
        }
    }

    /**
     * These toolbar callbacks take no action on this screen.
     */
    override fun onEdit() {

    }


    override fun onNext() {
    }


    override fun onAddTopic() {
    }

    override fun onFilter() {

    }

    override fun onDoneConfirm() {

    }

    override fun onDone() {

    }

    override fun onPause() {
        super.onPause()
        // Only while the Instants page (position 1) is showing is the pause passed on to its
        // fragment.
        if (binding.vpProfile.currentItem == 1) {
            val currentFragment = requireActivity().supportFragmentManager
                .findFragmentByTag("f${binding.vpProfile.currentItem}")
            if (currentFragment is TabProfileInstantFragment) {
                currentFragment.onPause()
            }
        }
    }

    override fun bindClickListeners() {
        // Each label and its count share one branch of singleClickListener; views not registered
        // here get no click handling from it.
        binding.btnProfileFollow.setOnClickListener(singleClickListener)
        binding.btnProfileMessage.setOnClickListener(singleClickListener)
        binding.tvPost.setOnClickListener(singleClickListener)
        binding.tvPostCount.setOnClickListener(singleClickListener)
        binding.tvFollowers.setOnClickListener(singleClickListener)
        binding.tvFollowersCount.setOnClickListener(singleClickListener)
        binding.tvFollowing.setOnClickListener(singleClickListener)
        binding.tvFollowingCount.setOnClickListener(singleClickListener)
        binding.tvSubscribe.setOnClickListener(singleClickListener)
        binding.tvSubscribeCount.setOnClickListener(singleClickListener)
        binding.ivProfilePhoto.setOnClickListener(singleClickListener)
        binding.btnProfileSubscribe.setOnClickListener(singleClickListener)

    }

    override fun onMoreOptions(view: View) {
        // Example: when userResponse is null the menu shows Report, Block and Mute, because
        // isReport != true holds and both flag checks fail.
        lifecycleScope.launch {
            val dropDownOptions = mutableListOf<PowerMenuItem>()
            // Report is offered only while the user has not been reported.
            if (userResponse?.isReport != true) {
                dropDownOptions.add(
                    PowerMenuItem(
                        getString(R.string.action_report),
                        "Report",
                        R.drawable.ic_report
                    )
                )
            }
            if (userResponse?.isBlock == true) {
                dropDownOptions.add(
                    PowerMenuItem(
                        getString(R.string.lbl_unblock),
                        "Unblock",
                        R.drawable.ic_block
                    )
                )
            } else {
                dropDownOptions.add(
                    PowerMenuItem(
                        getString(R.string.action_block),
                        "Block",
                        R.drawable.ic_block
                    )
                )
            }

            if (userResponse?.isMute == true) {
                dropDownOptions.add(
                    PowerMenuItem(
                        getString(R.string.lbl_unmute),
                        "Unmute",
                        R.drawable.ic_unmute
                    )
                )
            } else {
                dropDownOptions.add(
                    PowerMenuItem(
                        getString(R.string.lbl_mute),
                        "Mute",
                        R.drawable.ic_mute
                    )
                )
            }
            // Throws if the font resource cannot be loaded, because of !!.
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
            // The chosen item is handled by a listener (the AuthResultListener alias) built around
            // this fragment.
            showPowerMenu(
                requireContext(),
                view,
                dropDownOptions,
                AuthResultListener(this@MyProfileFragment),
                typeface
            )
        }
    }

}
