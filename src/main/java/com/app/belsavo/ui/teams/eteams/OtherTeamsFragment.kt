/*
 * Shows a two-column grid of teams of one type, open or closed, with paging, pull-to-refresh and
 * full-screen empty, error and offline states. setupViews reads the team type, sets the toolbar
 * title, wires the grid, load-more and swipe callbacks to ETeamsViewModel.loadTeams and starts the
 * first load. observeData turns each ApiResult posted to teamsLiveData into adapter changes and
 * state-layout screens, so the observer must be registered for results to show. Tapping a team
 * navigates to its details screen with the team id.
 */
package com.app.clivi.ui.teams.eteams

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import bindingbase.ViewBindingBase
import app.binding.LinearApiViewStateBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.media.BaseListAdapter
import teams.BaseTeamFragment
import app.ui.myteams.MyTeamAdapter
import loading.LoadingIndicator
import com.app.clivi.R
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import extensions.getString as stringOf
import network.ApiResult

class OtherTeamsFragment : BaseTeamFragment(), MyTeamAdapter.OnTeamClickListener {

    private val viewModel: ETeamsViewModel by viewModels()
    /**
     * Replaced in setupViews by the "key_team_type" argument; any value other than "open" gets the
     * closed-teams title but is still passed unchanged to loadTeams.
     */
    private var teamType: String = "open"// open


    override fun observeData() {
        viewModel.teamsLiveData.observe(this) {
            // Null emissions are ignored, so the views keep whatever state they already show.
            it ?: return@observe
            val binding = binding as LinearApiViewStateBinding
            val recyclerView = binding.stateLayout.recyclerView
            val adapter = recyclerView?.adapter as? BaseListAdapter<MyTeamData>
            val swipeLayout = binding.stateLayout.swipeRefreshLayout
            // Read before the branches change it, so the error branches can tell a pull-to-refresh
            // failure from a first-load failure.
            val isRefreshing = swipeLayout?.isRefreshing ?: false

            when (it) {
                is ApiResult.Success<*> -> {
                    if (it.isRefresh) {
                        adapter?.clearItems()
                    }
                    // This clear is posted, so it runs before the setItems posted just below,
                    // leaving only the new page after a swipe refresh.
                    if (isRefreshing) {
                        recyclerView?.post {
                            adapter?.clearItems()
                        }
                    }
                    val items = (it.response as BaseResponse<*>).data

                    if (items is List<*>) {
                        recyclerView?.post {
                            adapter?.hideLoading()
                            adapter?.setItems(items as List<MyTeamData>)

                            // Counts after setItems, so it reflects the merged list: a refresh
                            // that returns an empty list clears the adapter first, the count is 0,
                            // and the no-record screen with a refresh button appears.
                            if ((adapter?.getItemCount() ?: 0) == 0) {
                                binding.stateLayout.showState(
                                    R.drawable.ic_no_record,
                                    message = binding.stateLayout.stringOf(R.string.no_record_found),
                                    buttonTextRes = R.string.button_refresh
                                )

                            } else {
                                binding.stateLayout.showContent(emptyList())
                            }
                        }
                    }

                    // A response whose data is not a list adds nothing; the screen only switches
                    // between the empty state and the rows already loaded.
                    if (items !is List<*>) {
                        recyclerView?.post {
                            adapter?.hideLoading()
                            if ((adapter?.getItemCount() ?: 0) == 0) {
                                binding.stateLayout.showState(
                                    R.drawable.ic_no_record,
                                    message = binding.stateLayout.stringOf(R.string.no_record_found),
                                    buttonTextRes = R.string.button_refresh
                                )

                            } else {
                                binding.stateLayout.showContent(emptyList())
                            }
                        }
                    }


                    // Resets the scroll listener after each page so that reaching the end again
                    // can trigger the next load-more call.
                    binding.stateLayout.scrollListener?.reset()
                    if(recyclerView == null) {
                        binding.stateLayout.showContent(emptyList())
                    }
                    // Undoes the disabling done in the Loading branch, where a load-more or
                    // blocking first load turns the swipe gesture off.
                    swipeLayout?.apply {
                        this.isRefreshing = false
                        isEnabled = true
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.Error -> {
                    // Elvis binds tighter than <=, so a missing adapter counts as 0 items; the
                    // full-screen error appears only when nothing is listed and no swipe refresh
                    // is running, otherwise the rows stay and a snackbar reports the message.
                    if (!isRefreshing && adapter?.getItemCount() ?: 0 <= 0) {
                        binding.stateLayout.showState(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            message = it.message,
                            buttonTextRes = R.string.button_try_again
                        )
                    } else {
                        swipeLayout?.isRefreshing = false
                        swipeLayout?.isEnabled = true
                        recyclerView?.post { adapter?.hideLoading() }
                        val rootView = binding.stateLayout.rootView
                        val context = binding.stateLayout.context
                        if (rootView != null && context != null) {
                            MessageUtils.showErrorSnackbar(
                                context,
                                rootView,
                                message = it.message
                            )
                        }
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.NoInternet -> {
                    // Same rule as the error branch, but the full screen uses the offline icon and
                    // texts and marks itself as an internet error.
                    if (!isRefreshing && adapter?.getItemCount() ?: 0 <= 0) {
                        binding.stateLayout.showState(
                            R.drawable.ic_no_internet_24dp,
                            R.string.no_internet_title,
                            R.string.no_internet_message,
                            buttonTextRes = R.string.button_try_again,
                            isInternetError = true
                        )
                    } else {
                        swipeLayout?.isRefreshing = false
                        swipeLayout?.isEnabled = true
                        recyclerView?.post { adapter?.hideLoading() }
                        val rootView = binding.stateLayout.rootView
                        val context = binding.stateLayout.context
                        // The snackbar is skipped when the state layout has no root view or
                        // context yet.
                        if (rootView != null && context != null) {
                            MessageUtils.showErrorSnackbar(
                                context,
                                rootView,
                                subMessageResId = R.string.no_internet_message
                            )
                        }
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.Failure -> {
                    // Handled the same way as ApiResult.Error, with the failure's message.
                    if (!isRefreshing && adapter?.getItemCount() ?: 0 <= 0) {
                        binding.stateLayout.showState(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            message = it.message,
                            buttonTextRes = R.string.button_try_again
                        )
                    } else {
                        swipeLayout?.isRefreshing = false
                        swipeLayout?.isEnabled = true
                        recyclerView?.post { adapter?.hideLoading() }
                        val rootView = binding.stateLayout.rootView
                        val context = binding.stateLayout.context
                        if (rootView != null && context != null) {
                            MessageUtils.showErrorSnackbar(
                                context,
                                rootView,
                                message = it.message
                            )
                        }
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.Loading -> {
                    // Paging shows a footer spinner in the adapter and blocks pull-to-refresh
                    // until the page arrives, so a refresh cannot interleave with a load-more.
                    if (it.loadMore) {
                        binding.stateLayout.swipeRefreshLayout?.isEnabled = false
                        binding.stateLayout.recyclerView?.post {
                            adapter?.showLoading()
                        }

                    } else {
                        binding.stateLayout.swipeRefreshLayout?.isRefreshing = it.refreshing
                        // A load that is neither paging nor a swipe refresh, such as the first
                        // load, shows the blocking LoadingIndicator; every result branch hides it
                        // again.
                        if (!it.refreshing) {
                            LoadingIndicator.show(binding.stateLayout.context)
                            binding.stateLayout.swipeRefreshLayout?.isEnabled = false
                        }
                    }
                }
                else -> {}
            }
        }
    }


    override fun setupViews() {
        teamType = arguments?.getString("key_team_type") ?: "open"
        
        // The casts to HomeActivity require this fragment to be hosted there; any other host makes
        // them throw ClassCastException.
        if(teamType == "open") {
            (activity as HomeActivity).setToolbarTitle(getString(R.string.other_open_teams))
        } else {
            (activity as HomeActivity).setToolbarTitle(getString(R.string.other_close_teams))
        }
        
        (binding as LinearApiViewStateBinding).stateLayout.setupRecyclerView {
            adapter = MyTeamAdapter(this@OtherTeamsFragment)
            // Two columns, so for example five teams fill three rows with the last row half empty.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        (binding as LinearApiViewStateBinding).stateLayout.setOnLoadMore(true) {
            // Called from the state layout when scrolling reaches the end; the true flag is what
            // makes the ViewModel emit the loadMore Loading state handled above.
            viewModel.loadTeams(teamType, true)
        }

        (binding as LinearApiViewStateBinding).stateLayout.setOnSwipeRefreshLayout {
            // Pull-to-refresh reloads the same team type; the resulting Success is expected to
            // carry isRefresh or arrive while isRefreshing is set so old rows are cleared.
            viewModel.loadTeams(teamType, isSearch = true)
        }

        // Runs on every setupViews call, so each view creation fetches the first page again.
        viewModel.loadTeams(teamType)


    }

    // Inflates fragment_other_teams, which must contain the rvOtherTeams state layout
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBindingBase {
        return LinearApiViewStateBinding.inflate(inflater, group, false)
    }

    override fun onReleaseViews() {

    }

    /**
     * Navigates to the team details screen with a fixed quarter of 1.
     */
    override fun onTeamClick(data: MyTeamData) {

        AppNavigator.navigate(
            this,
            R.id.action_otherTeams_to_eTeamDetailsFragment
        ) {
            // The !! makes a team without an id throw NullPointerException on click instead of
            // navigating.
            putString("key_team_id", data.teamId!!)

            putInt("key_team_quarter", 1)
        }

    }
}
