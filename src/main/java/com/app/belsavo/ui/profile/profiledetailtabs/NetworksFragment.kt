/*
 * Shows a profile's or a team's social networks in a three-column grid, and lets the owner open an
 * editor for them. initView first decides from the stored ids whether the viewer owns the profile.
 * Without team details, it asks ProfileViewModel for the details of either the viewed profile or
 * the current user. With team details, it fills the adapter directly from the team's list.
 * observeViewModels hands the user-detail and team-detail LiveData to observer classes built with
 * this fragment, item taps open links in a browser, and the edit icon navigates to the editor.
 */
package com.app.clivi.ui.profile.profiledetailtabs

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.live.DebouncedClickListener
import app.belsavo.viewstate.AppNavigator
import app.profile.detailtabs.NetworksDataObserver
import app.profile.detailtabs.NetworksFragmentBase
import app.profile.detailtabs.SocialNetworkAdapter
import app.profile.detailtabs.TeamDetailsObserver
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.SocialNetwork
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import binding.FragmentNetworksBinding
import com.app.clivi.ui.profile.ProfileViewModel
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NetworksFragment : NetworksFragmentBase<FragmentNetworksBinding>(), SocialNetworkAdapter.OnNetworkClickListener {
    var networkAdapter: SocialNetworkAdapter? = null
    var teamDetails: MyTeamDetailsData? = null
    val profileViewModel: ProfileViewModel by viewModels()
    val createTeamViewModel: CreateTeamViewModel by activityViewModels()
    /**
     * Passed to the edit screen as the current list, together with teamDetails.
     */
    var socialNetworks: ArrayList<SocialNetwork> = ArrayList()
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Set in initView before any fetch, because fetchSocialNetworks reads it to decide whether to
     * reveal the edit icon.
     */
    var showEditButton: Boolean = false

    override fun initView() {
        teamDetails = arguments?.getParcelable("key_team_details")
        // Three spans, so three network items sit in each row.
        layoutManager = GridLayoutManager(requireContext(), 3)
        networkAdapter = SocialNetworkAdapter(
            context = requireActivity(),
            networks = arrayListOf(),
            listener = this
        )
        binding!!.rvNetworkList.adapter = networkAdapter
        binding!!.rvNetworkList.layoutManager = layoutManager
        // The preference reads run inside runBlocking, so initView returns only after ownership is
        // decided and the fetch has been launched.
        runBlocking {
            // The viewer counts as the owner when no profile id is stored or it matches the user
            // id; only then is the edit icon shown.
            showEditButton =
                preference.getOtherUserId().isNullOrEmpty() || preference.getUserId() == preference.getOtherUserId()
            // Without team details, the list comes from the user-details request. For example, a
            // stored profile id of 42 that differs from the user id gives showEditButton false, so
            // user 42 is fetched.
            if (teamDetails == null) {
                if (!showEditButton) {
                    // When the viewer is not the owner this fetches with the profile id.
                    fetchSocialNetworks(preference.getOtherUserId().toString())
                } else {
                    fetchSocialNetworks(preference.getUserId().toString())
                }
            } else {
                // For a team, the edit icon follows team ownership rather than showEditButton.
                binding!!.ivEditNetwork.visibility =
                    if (teamDetails?.teamOwner == preference.getUserId()) View.VISIBLE else View.GONE
                teamDetails?.let {
                    // When the team carries no network list, the adapter stays empty and both
                    // views keep their layout visibility.
                    it.socialNetwork?.let { socialNetworkList ->
                        networkAdapter?.setItems(socialNetworkList)
                        binding!!.rvNetworkList.visibility =
                            if (socialNetworkList.isEmpty()) View.GONE else View.VISIBLE
                        binding!!.tvNoNetworks.visibility =
                            if (socialNetworkList.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun setupClickListeners() {
        binding!!.ivEditNetwork.setOnClickListener(editClickListener)
    }

    override fun observeViewModels() {
        profileViewModel.userDetailData.observe(this, NetworksDataObserver(this))
        createTeamViewModel.teamDetails.observe(this, TeamDetailsObserver(this))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNetworksBinding {
        return FragmentNetworksBinding.inflate(inflater, container, false)
    }

    fun fetchSocialNetworks(profileUserId: String) {
        // The icon is only ever made visible here and never hidden, so for non-owners its layout
        // default stays in place.
        if (showEditButton) {
            binding!!.ivEditNetwork.visibility =
                View.VISIBLE
        }
        // The request runs in lifecycleScope, so it is cancelled with the fragment; its result
        // arrives through the userDetailData observer.
        lifecycleScope.launch {
            profileViewModel.getUserDetails(profileUserId)
        }
    }

    private val editClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Only the edit icon's id leads anywhere; taps on any other view are ignored.
            when (view.id) {
                R.id.ivEditNetwork -> {
                    AppNavigator.navigate(this@NetworksFragment, R.id.action_network_to_editNetworksFragment) {
                        putParcelableArrayList("social_media_list", socialNetworks)
                        putParcelable("key_team_details", teamDetails)
                    }
                }
            }
        }
    }

    override fun onItemClick(item: SocialNetwork) {
        val browserIntent: Intent
        var networkUrl = Uri.parse(item.link)

        if (!item.link?.startsWith("http://")!! && !item.link?.startsWith("https://")!!) {
            networkUrl = Uri.parse("http://${item.link}")
        }
        browserIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            // The browsable category restricts the match to activities that accept links opened
            // from a browser.
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(networkUrl.toString())
        }
        startActivity(browserIntent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
