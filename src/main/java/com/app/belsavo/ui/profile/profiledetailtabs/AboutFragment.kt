/*
 * Shows the about tab of a profile: it decides whether the own profile or another user's is
 * displayed, then asks the view models for that user's details and games. Games appear in a
 * horizontal list whose adapter reports clicks and follow changes back to this fragment. The edit,
 * add-game and view-all controls share one debounced listener that navigates onward. Observers
 * registered in observeViewModels hand user details and follow state to helper observers, and push
 * game list results into the list.
 */
package com.app.clivi.ui.profile.profiledetailtabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.game.GameListViewModel
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.profile.ProfileViewModel
import app.belsavo.session.NavConstants
import databinding.FragmentAboutBinding
import viewstate.navigate
import app.profile.detailtabs.AboutFragmentBase
import app.profile.detailtabs.AboutStatusObserver
import app.profile.detailtabs.AboutLiveDataObserver as FollowStateObserver
import app.profile.detailtabs.PutGameIdAction
import app.game.GameListAdapter
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener

class AboutFragment : AboutFragmentBase<FragmentAboutBinding>(), GameListAdapter.GameListListener {

    val gameListViewModel: GameListViewModel by viewModels()
    val generalViewModel: GeneralViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Set by loadProfile and passed as "user_id" when opening the full followed-games list.
     */
    var userId: String = ""
    var ownProfile: Boolean = false
    var adapter: GameListAdapter? = null
    /**
     * Sent as "key_about_info" to the edit screen.
     */
    var aboutInfo: String? = ""
    /**
     * Holds the last follow argument reported by onFollowChanged.
     */
    var followed: Boolean = false

    override fun initView() {
        // Pick the profile to show; the own profile gets the edit controls.
        lifecycleScope.launch {
            // Three cases: no other user id shows the own profile; a different id shows that user;
            // an id equal to the own id also counts as own, so other "42" with user "42" gives
            // ownProfile true.
            if (preference.getOtherUserId().isNullOrEmpty()) {
                ownProfile = true
                loadProfile(preference.getUserId().toString())
            } else if (preference.getOtherUserId() != preference.getUserId()) {
                loadProfile(preference.getOtherUserId().toString())
            } else {
                ownProfile = true
                loadProfile(preference.getUserId().toString())
            }
        }
        // The third argument is 1 for the own profile and 0 otherwise, taken from ownProfile at
        // the moment the adapter is built.
        adapter = GameListAdapter(
            requireActivity(),
            NavConstants.lastMessage,
            if (ownProfile) 1 else 0,
            listener = this@AboutFragment
        )
        binding.rvFollowedGames.setupRecyclerView {
            adapter = this@AboutFragment.adapter
            // Horizontal, not reversed, so games scroll sideways in list order.
            layoutManager = LinearLayoutManager(
                this@AboutFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    override fun bindClickListeners() {
        binding.ivEdit.setOnClickListener(clickListener)
        binding.btnAddGame.setOnClickListener(clickListener)
        binding.tvViewAllFollowedGames.setOnClickListener(clickListener)
    }

    /**
     * A single instance serves all three bound views and picks the action by view id.
     */
    val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivEdit -> {
                    navigate(R.id.action_about_to_editAboutFragment) {
                        putString("key_about_info", aboutInfo)
                    }
                }
                R.id.btnAddGame -> navigate(R.id.action_about_to_syncGamesFragment)
                R.id.tvViewAllFollowedGames->{
                    navigate(R.id.action_about_to_gameListFragment){
                        putString("key_game_type_title",getString(R.string.lbl_followed_games))
                        putString("user_id",userId)

                    }

                }

            }
        }
    }

    override fun observeViewModels() {

        profileViewModel.userDetailData.observe(
            this,
            AboutStatusObserver(this)
        )

        gameListViewModel.gameListData.observe(this) {
            // Null emissions are skipped, so the list keeps its current state.
            if (it != null) {
                binding.rvFollowedGames.handleListApiView(it)
            }
        }

        generalViewModel.followState.observe(
            this,
            FollowStateObserver(this)
        )

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutBinding {
        return FragmentAboutBinding.inflate(inflater, container, false)
    }

    /**
     * Edit controls are only ever made visible here and never hidden again. The adapter is cleared
     * before both requests, so games from a previously shown user do not stay on screen while the
     * new list loads.
     */
    fun loadProfile(profileUserId: String) {
        if (ownProfile) {
            binding.ivEdit.isVisible = true
            binding.btnAddGame.isVisible = true
        }
        userId = profileUserId
        adapter?.clear()
        profileViewModel.getUserDetail(UserInfoRequest(profileUserId))
        gameListViewModel.loadGamesByUser(profileUserId, false)
    }


    override fun onGameClicked(game: GameListData) {
        val data=PutGameIdAction(game)
        navigate(R.id.action_profile_to_gameDetails,data)
    }

    /**
     * isFollowed goes into the request sent to the server, while follow is only stored in the
     * field.
     */
    override fun onFollowChanged(game: GameListData, isFollowed: Boolean, follow: Boolean) {
        followed = follow
        generalViewModel.followUnFollow(
            FollowUnFollowRequest(
                FOLLOW_TYPE_GAME,
                game._id,
                isFollowed
            )
        )
    }


    override fun onResume() {
        super.onResume()
        // Forces a fresh measure and layout of the tab's views each time the fragment resumes.
        binding.root.requestLayout()
    }

    companion object {
        /**
         * Type tag sent with every follow request made from this screen.
         */
        private const val FOLLOW_TYPE_GAME: String = "game"
    }
}
