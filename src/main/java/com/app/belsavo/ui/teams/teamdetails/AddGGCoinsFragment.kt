/*
 * Shows a team's donation list and lets the user submit coins to it. init puts the
 * CoinsInputFilter on the coin field, reads the team id from the arguments, builds the list with
 * its adapter and pull-to-refresh, and loads donations when an id is present. The observers send
 * donation results to the list, and on a successful rejectState result they show its message and
 * reload the list. Tapping the add icon launches a submit coroutine, and tapping a donor opens
 * that user's profile.
 */
package com.app.clivi.ui.teams.teamdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.AddGGCoinsFragmentBase
import app.injection.addGGCoinsSubmitCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding as LayoutBinding
import bindings.AddGGCoinsBinding
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import app.team.adapters.DonationListAdapter
import inputs.filterArrayOf
import app.otp.filter.DigitInputFilter as CoinsInputFilter
import viewstate.handleViewState
import viewstate.navigate
import viewstate.showFragmentSnackbar as showSnackbar

class AddGGCoinsFragment : AddGGCoinsFragmentBase(), DonationListAdapter.DonationListener {

    val viewModel: MyTeamDetailsViewModel by viewModels()
    override val binding: AddGGCoinsBinding
        get() = viewBinding!! as AddGGCoinsBinding
    /**
     * Set from the "key_team_id" argument in init. While it is null, neither the first load nor
     * the reload after rejectState runs.
     */
    var teamId: String? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun addListeners() {
        binding.ivAddGGCoins.setOnClickListener {
            // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch { addGGCoinsSubmitCoroutine() }
        }
    }

    override fun onDonorClicked(userId: String) {
        navigate(R.id.action_add_gg_coins_to_otherUserProfileFragment) {
            // The donor's id is passed to the profile screen under the "id" argument key.
            putString("id", userId)
        }
    }

    override fun setUpObservers() {
        viewModel.rejectState.observe(this,{
            it?.handleViewState(binding.rootAddGGCoins, onSuccess = { data ->
                showSnackbar(binding.rootAddGGCoins, data?.message!!)
                teamId?.let {
                    (binding.rvDonations.recyclerView?.adapter as DonationListAdapter).clearItems()
                    // The adapter is emptied before this reload, so the list is rebuilt only from
                    // the donations that come back.
                    viewModel.loadDonations(it)
                }
            })
        })
        viewModel.donationsState.observe(this, {
            it?.handleListApiView(binding.rvDonations)
        })
    }

    override fun init() {
        // the new filter goes in front of the ones already set
        binding.edtGGCoins.filters = filterArrayOf(CoinsInputFilter()) + binding.edtGGCoins.filters
        teamId = arguments?.getString("key_team_id")
        binding.rvDonations.setupRecyclerView({
            adapter = DonationListAdapter(this@AddGGCoinsFragment)
            layoutManager = LinearLayoutManager(requireContext())
        })
        binding.rvDonations.setOnRefreshListener(false) {
            // The refresh passes true to loadDonations, while the first load below passes false.
            viewModel.loadDonations(teamId!!, true)
        }
        teamId?.let {
            viewModel.loadDonations(it, false)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBinding =
        AddGGCoinsBinding.inflate(inflater, container, false)

}
