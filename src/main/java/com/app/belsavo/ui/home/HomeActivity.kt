/*
 * Hosts the signed-in home screen, where a bottom navigation bar and a shared toolbar sit around a
 * NavHostFragment in R.id.fragmentContainer. initViews runs setBottomIcon, which reads user
 * preferences in a coroutine to build the profile image URL and connect the chat user, and builds
 * the tab icons; it then binds the bottom bar to the nav controller. Fragments adjust the toolbar
 * through the public setters and receive most toolbar clicks through toolbarListener, while the
 * activity handles navigation-only buttons itself. An EventBus subscription, registered in onStart
 * and removed in onDestroy, turns a TokenExpiredEvent into a session reset and a return to
 * onboarding.
 */
package com.app.clivi.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.TokenExpiredEvent
import com.app.clivi.ui.chat.ChatActivity
import com.app.clivi.ui.game.gamedetails.GamePostListFragment
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import com.app.clivi.ui.profile.MyProfileFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.binding.HomeBinding
import app.live.DebouncedClickListener
import app.image.loadImage
import app.feed.InjectableActivity
import app.feed.MultiCallback
import app.feed.NavDestinationListener
import app.feed.NotiCountObserver
import app.belsavo.session.NavConstants
import app.dialog.GamePostFilterDialog
import loading.LoadingIndicator
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.PushProvider
import io.getstream.chat.android.client.models.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeActivity : InjectableActivity<HomeBinding>() {

    /**
     * Set by the screen currently shown; it must be assigned before any listener-routed toolbar
     * button is clicked, because reading an unassigned lateinit property throws.
     */
    lateinit var toolbarListener: ToolbarListener

    /**
     * Scoped to this activity, so fragments that reach it through viewModelLazy share the same
     * instance.
     */
    private val viewModel by viewModels<HomeViewModel>()

    /** The home view model, made when first asked for (the feed's observers reach it so). */
    val viewModelLazy: Lazy<HomeViewModel> = lazy { viewModel }

    /**
     * Empty until the coroutine in setBottomIcon assigns it; it is passed both to the chat User
     * and to the Glide request.
     */
    var profileImageUrl = ""


    /**
     * Reads preferences inside a lifecycleScope coroutine, which is cancelled with the activity.
     * The menu icon code below the launch runs on the calling thread without waiting for that
     * coroutine.
     */
    fun setBottomIcon() {
        lifecycleScope.launch {
            NavConstants.pendingMessage = getUserPrefs().getUserId()
            // A lastMessage that is already set is kept; only a blank one is filled from the
            // "mediaPath" preference, with a missing value becoming "".
            if (NavConstants.lastMessage.isNullOrBlank()) {
                NavConstants.lastMessage = getUserPrefs().getStringValue("mediaPath").orEmpty()
            }
            // Relative profile image paths are prefixed with the media base path
            profileImageUrl = if (getUserPrefs().getProfileImage()?.startsWith("http") == true) {
                getUserPrefs().getProfileImage().orEmpty()
            } else {
                NavConstants.lastMessage + getUserPrefs().getProfileImage()
            }

            // The chat connection happens only when a chat token is saved and
            // Application.chatClient exists. Both user id and user name are asserted with !!, so a
            // missing one throws inside the coroutine.
            getUserPrefs().getChatToken()?.let {
                Application.chatClient?.let { client ->

                    client.connectUser(
                        User(
                            id = getUserPrefs().getUserId()!!,
                            name = getUserPrefs().getUserName()!!,
                            image = profileImageUrl
                        ),
                        it
                    ).enqueue {

                        // This callback runs for whatever result connectUser delivers, because the
                        // result is not inspected. If no device token is saved, an empty token is
                        // sent.
                        val deviceToken = getUserPrefs().getDeviceToken().orEmpty()
                        client.addDevice(
                            Device(
                                token = deviceToken,
                                pushProvider = PushProvider.FIREBASE,
                                providerName = "new_message"
                            )
                        ).enqueue {

                        }
                    }
                }
            }
        }

        binding.bottomNavigationView.apply {
            // Clearing the tint lets the selector drawables show their own colours instead of one
            // tint colour.
            itemIconTintList = null
            // Tabs are addressed by fixed position, so the menu needs at least five items in this
            // order, with item 4 being the profile tab.
            menu.getItem(0).icon =
                ContextCompat.getDrawable(context, R.drawable.ic_home_selector)
            menu.getItem(1).icon =
                ContextCompat.getDrawable(context, R.drawable.ic_explore_selector)
            menu.getItem(2).icon =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_tournaments_selector
                )
            menu.getItem(3).icon = ContextCompat.getDrawable(
                context,
                R.drawable.ic_team_selector
            )
            // Loads the profile image as a 40×40 circle-cropped bitmap so it can be used as a tab
            // icon.
            Glide.with(context)
                .asBitmap()
                .load(profileImageUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.ic_dummy_profile)
                .into(object : CustomTarget<Bitmap>(40, 40) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val profile = BitmapDrawable(resources, resource)
                        val profile1 = this@HomeActivity.getDrawable(
                            R.drawable.bg_profile_tab
                        )!!
                        // Draws the bg_profile_tab background with the photo inset by 3 pixels on
                        // every side, so the background shows as a ring around the photo.
                        val selected: Drawable = LayerDrawable(arrayOf(profile1, profile)).apply {
                            setLayerInset(1, 3, 3, 3, 3)
                        }
                        // The state_selected entry must be added before the empty state set. The
                        // empty set matches every state, and a StateListDrawable uses the first
                        // entry that matches.
                        menu.getItem(4).icon =
                            StateListDrawable().apply {
                                addState(
                                    intArrayOf(android.R.attr.state_selected),
                                    selected
                                )
                                addState(IntArray(0), profile)
                            }
                    }

                    // A failed load leaves the profile tab icon as it was.
                    override fun onLoadFailed(errorDrawable: Drawable?) {

                    }

                    // When Glide clears the bitmap, the icon falls back to the dummy profile
                    // drawable so the tab does not keep a bitmap it no longer owns.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        menu.getItem(4).icon = ContextCompat.getDrawable(
                            this@HomeActivity,
                            R.drawable.ic_dummy_profile
                        )
                    }
                })
        }
    }

    /**
     * The team profile icon is shown in both modes; only the settings and back buttons swap.
     */
    fun setHomeToolbar(showSettings: Boolean) {
        binding.apply {
            if (showSettings) {
                toolbar.ivSettings.isVisible = true
                toolbar.ivBack.isVisible = false
                toolbar.ivTeamProfile.isVisible = true
            } else {
                toolbar.ivSettings.isVisible = false
                toolbar.ivBack.isVisible = true
                toolbar.ivTeamProfile.isVisible = true
            }
        }
    }

    fun setMoreOptionVisible(show: Boolean) {
        binding.toolbar.ivMoreOption.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A blank team id, or a call that is not from a tab click, just selects the teams tab.
     * Otherwise the activity navigates by deep-link URI, which the nav graph must declare.
     */
    fun openTeamDetails(teamId: String, isTabClick: Boolean) {
        if (teamId.isBlank() || isTabClick.not()) {
            binding.bottomNavigationView.selectedItemId = R.id.teams
        } else {
            val uri: Uri =
                Uri.parse("android-app://com.app.clivi/e-team-details/$teamId")
            Navigation.findNavController(this, R.id.fragmentContainer).navigate(uri)
        }
    }

    fun setTeamProfileImage(image: String) {
        binding.apply {
            if (image.isBlank()) {
                toolbar.ivTeamProfile.setImageResource(R.drawable.ic_team_profile)
            } else {
                toolbar.ivTeamProfile.loadImage(image)
            }
        }
    }

    fun setBalance(balance: String) {
        binding.toolbar.tvCoins.text = balance
    }

    fun setDoneConfirmVisible(isVisible: Boolean) {
        binding.apply {
            if (isVisible) {
                toolbar.ivDoneConfirm.isVisible = true
                toolbar.ivDone.isVisible = false
            } else {
                toolbar.ivDoneConfirm.isVisible = false
                toolbar.ivDone.isVisible = true
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the coin count is stored, so the saved value is
     * in place before the label shows it.
     */
    fun updateGGGoinCount(count: String) {
        runBlocking {
            getUserPrefs().setCoinCount(count)
        }
        binding.toolbar.tvCoins.text = count
    }

    /**
     * One listener is shared by the FAB and all toolbar views and branches on the clicked view's
     * id. Any id handled here must also be registered in setupListeners.
     */
    private val toolbarClickListener = object : DebouncedClickListener() {

        override fun onDebouncedClick(v: View) {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            // Assumes the nav host has at least one child fragment; get(0) throws on an empty
            // list.
            val childFragment = fragment?.childFragmentManager?.fragments?.get(0)
            when (v.id) {
                R.id.ivNotification ->
                    Navigation.findNavController(this@HomeActivity, R.id.fragmentContainer)
                        .navigate(R.id.action_home_to_notificationListFragment)

                R.id.ivEmoji ->
                    Navigation.findNavController(this@HomeActivity, R.id.fragmentContainer)
                        .navigate(R.id.action_home_to_emojiStoreFragment)

                R.id.ivAddPost ->
                    Navigation.findNavController(this@HomeActivity, R.id.fragmentContainer)
                        .navigate(R.id.action_home_to_addpost)

                R.id.fabAddInstant ->
                    Navigation.findNavController(this@HomeActivity, R.id.fragmentContainer)
                        .navigate(R.id.action_home_to_createinstant)

                // The back button and Skip both go through the overridden onBackPressed, so its
                // per-fragment handling applies to them too.
                R.id.ivBack -> onBackPressed()

                R.id.ivSend -> startActivity(Intent(this@HomeActivity, ChatActivity::class.java))

                R.id.ivDone -> toolbarListener.onDone()
                R.id.ivDoneConfirm -> toolbarListener.onDoneConfirm()
                // Both ids share one callback, which receives the clicked view itself.
                R.id.ivMoreOption, R.id.ivInfo -> toolbarListener.onMoreOptions(v)
                R.id.tvClearAll -> toolbarListener.onClearAll()
                R.id.ivEdit -> {
                    toolbarListener.onEdit()
                    // The edit button hides itself once the listener has been notified.
                    binding.toolbar.ivEdit.isVisible = false
                }

                R.id.ivSettings -> toolbarListener.onSettings()
                R.id.ivTeamProfile -> toolbarListener.onTeamProfile()

                R.id.tvNext -> toolbarListener.onNext()
                R.id.tvSkip -> onBackPressed()

                R.id.llPoints -> Navigation.findNavController(
                    this@HomeActivity,
                    R.id.fragmentContainer
                )
                    .navigate(R.id.action_home_to_gGRalnoZaFragment)

                R.id.ivMessage -> toolbarListener.onMessage()
                R.id.ivFilterk -> toolbarListener.onFilter()
                // onAddTopic always runs; the post filter dialog is shown as well only when the
                // current screen is a GamePostListFragment.
                R.id.ivAddTopic -> {
                    toolbarListener.onAddTopic()
                    if (childFragment is GamePostListFragment) {
                        GamePostFilterDialog().show(supportFragmentManager, "FilterPost")
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun inflateBinding(): HomeBinding = HomeBinding.inflate(layoutInflater)

    /**
     * Registers toolbarClickListener on every view whose id it handles, and passes tab
     * reselections to MultiCallback.
     */
    override fun setupListeners() {
        binding.apply {

            fabAddInstant.setOnClickListener(toolbarClickListener)

            toolbar.apply {
                ivBack.setOnClickListener(toolbarClickListener)
                ivAddPost.setOnClickListener(toolbarClickListener)
                ivAddTopic.setOnClickListener(toolbarClickListener)
                ivEmoji.setOnClickListener(toolbarClickListener)
                ivFilterk.setOnClickListener(toolbarClickListener)
                ivInfo.setOnClickListener(toolbarClickListener)
                ivMessage.setOnClickListener(toolbarClickListener)
                ivNotification.setOnClickListener(toolbarClickListener)
                ivSend.setOnClickListener(toolbarClickListener)
                ivMoreOption.setOnClickListener(toolbarClickListener)

                ivDone.setOnClickListener(toolbarClickListener)
                ivEdit.setOnClickListener(toolbarClickListener)
                llPoints.setOnClickListener(toolbarClickListener)
                tvClearAll.setOnClickListener(toolbarClickListener)
                ivDoneConfirm.setOnClickListener(toolbarClickListener)

                ivSettings.setOnClickListener(toolbarClickListener)
                ivTeamProfile.setOnClickListener(toolbarClickListener)

                tvNext.setOnClickListener(toolbarClickListener)
                tvSkip.setOnClickListener(toolbarClickListener)
            }

            bottomNavigationView.setOnItemReselectedListener(MultiCallback(0, this@HomeActivity))
        }
    }

    override fun setupObservers() {
        // NotiCountObserver receives every walletBalance update while this activity is at least
        // started.
        viewModel.walletBalance.observe(this, NotiCountObserver(this))
    }

    /**
     * setBottomIcon runs before the bottom bar is bound to the nav controller. After binding,
     * selecting a tab navigates to the matching destination, and every destination change is
     * reported to NavDestinationListener.
     */
    override fun initViews() {
        setBottomIcon()
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer))?.let { navHost ->
            navHost as NavHostFragment
            binding.bottomNavigationView.apply {
                val navController = navHost.navController
                setupWithNavController(navController)
            }
            navHost.navController.addOnDestinationChangedListener(
                NavDestinationListener(
                    this
                )
            )
        }
    }

    /**
     * Back depends on the fragment shown in the nav host. HomeFragment gets the default activity
     * behaviour. MyProfileFragment first closes its full-screen profile if it is showing, and only
     * navigates up when it was not. Any other fragment, or none, falls through to navigateUp.
     */
    override fun onBackPressed() {
        var handled = false
        // The let is not a safe call, so a null fragment still reaches the block, matches neither
        // branch and is handled by the fallback below.
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            ?.childFragmentManager?.fragments?.get(0).let { fragment ->
                if (fragment is HomeFragment) {
                    super.onBackPressed()
                    handled = true
                } else if (fragment is MyProfileFragment) {
                    val isLlFullScreenProfileVisible =
                        fragment.binding.llFullScreenProfile.isVisible
                    fragment.binding.llFullScreenProfile.isVisible = false
                    if (!isLlFullScreenProfileVisible) {
                        Navigation.findNavController(this, R.id.fragmentContainer).navigateUp()
                    }
                    handled = true
                }
            }
        if (!handled) Navigation.findNavController(this, R.id.fragmentContainer).navigateUp()
    }

    /**
     * Callbacks for toolbar buttons that the activity leaves to the current screen; every
     * implementation must provide all eleven.
     */
    interface ToolbarListener {
        fun onMoreOptions(view: View)
        fun onMessage()
        fun onDone()
        fun onDoneConfirm()
        fun onEdit()
        fun onClearAll()
        fun onSettings()
        fun onTeamProfile()
        fun onFilter()
        fun onAddTopic()
        fun onNext()
    }

    /**
     * Any touch while a view has focus hides the soft keyboard before the event is dispatched;
     * focus itself is not cleared.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val manager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Unregistering only here means events are still delivered while the activity is stopped but
     * not yet destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the check prevents a second
        // registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread. It dismisses any loading indicator, clears the session while
     * passing along the saved login, closes every activity in the task, and opens
     * OnboardingActivity with "login" set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpired(tokenExpired: TokenExpiredEvent) {
        lifecycleScope.launch {
            LoadingIndicator.dismiss()
            getUserPrefs().clearSession(false, getUserPrefs().getSavedLogin(), null)
            finishAffinity()
            val openMainActivity =
                Intent(this@HomeActivity, OnboardingActivity::class.java)
            openMainActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            openMainActivity.putExtra("login", true)
            startActivity(openMainActivity)
        }
    }

    fun setToolbarTitle(s: String) {
        binding.toolbar.apply {
            tvTitle.text = s
            // Only the tournament terms title hides the edit button; other titles leave its
            // visibility as it was.
            if (s == getString(R.string.title_tournament_terms)) {
                ivEdit.isVisible = false
            }
        }
    }
}
