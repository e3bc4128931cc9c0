/*
 * Shows the user's account screen. It inflates the layout, asks ProfileViewModel for the details
 * of the user id kept in preferences, and passes each userDetailData update to
 * MyAccountStateObserver. Taps on the edit icon and the four count rows all go through one
 * debounced listener, which picks a navigation action by view id and adds a title argument where
 * the target needs one.
 */
package com.app.clivi.ui.profile.settings.myaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import bindings.FragmentMyAccountBinding
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch
import profile.myaccount.callbacks.MyAccountFragmentBase
import profile.myaccount.callbacks.MyAccountStateObserver

class MyAccountFragment : MyAccountFragmentBase<ViewBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMyAccountBinding.inflate(inflater, container, false)
    }

    override val binding: FragmentMyAccountBinding
        get() {
            // The !! throws while viewBinding is null, so read this only while the view exists.
            return viewBinding!! as FragmentMyAccountBinding
        }

    override fun bindClickListeners() {
        this.binding.ivEditProfile.setOnClickListener(clickListener)
        this.binding.llFollowedGames.setOnClickListener(clickListener)
        this.binding.llFollowers.setOnClickListener(clickListener)
        this.binding.llFollowing.setOnClickListener(clickListener)
        this.binding.llSubscribers.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        // The observer is given this fragment, so each state update is applied back through it.
        viewModel.userDetailData.observe(
            this, MyAccountStateObserver(
                this
            )
        )
    }

    private val viewModel: ProfileViewModel by viewModels()

    override fun loadUserInfo() {
        lifecycleScope.launch {
            // The result is not returned here; it arrives through userDetailData. The coroutine is
            // tied to lifecycleScope, so it is cancelled when the fragment is destroyed.
            viewModel.getUserDetail(UserInfoRequest(preference.getUserId()))
        }
    }

    /**
     * Read once when the fragment is constructed, so later changes to NavConstants.lastMessage are
     * not picked up.
     */
    var analyticsScreenName = NavConstants.lastMessage

    private val clickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Views with ids not listed below do nothing.
            when (view.id) {
                R.id.ivEditProfile -> {
                    AppNavigator.navigate(this@MyAccountFragment, R.id.action_myAccount_to_editProfileFragment)
                }

                R.id.llFollowedGames -> {
                    // The game list reads its title under this key, not under "title".
                    AppNavigator.navigate(this@MyAccountFragment, R.id.action_myAccount_to_gameListFragment) {
                        putString("key_game_type_title", getString(R.string.lbl_followed_games))
                    }
                }

                R.id.llFollowers -> {
                    // Followers, following and subscribers share one action, and only the "title"
                    // argument tells the target screen which list to show.
                    AppNavigator.navigate(this@MyAccountFragment, R.id.action_myAccount_to_tabsPeopleListFragment) {
                        putString("title", getString(R.string.lbl_followers))
                    }
                }

                R.id.llFollowing -> {
                    AppNavigator.navigate(this@MyAccountFragment, R.id.action_myAccount_to_tabsPeopleListFragment) {
                        putString("title", getString(R.string.lbl_following))
                    }
                }

                R.id.llSubscribers -> {
                    AppNavigator.navigate(this@MyAccountFragment, R.id.action_myAccount_to_tabsPeopleListFragment) {
                        putString("title", getString(R.string.lbl_subscribers))
                    }
                }
            }
        }
    }
}
