/*
 * Shows a team's trophies in a two-column grid and turns each loading state from the view model
 * into list, footer, swipe-refresh, snackbar or full-screen changes. setupContent reads the team
 * id, sets up the list and pagination and asks TrophiesViewModel for the first page; the
 * pagination callback asks for later pages. observeState handles each ApiResult posted to
 * stateLiveData. Every branch finds the adapter through the recycler view, so the list must be set
 * up before results arrive.
 */
package com.app.clivi.ui.teams.eteamdetails.trophies

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.media.BaseListAdapter
import app.trophies.TrophiesHiltFragment
import app.trophies.TrophyListAdapter
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.TrophyListData
import extensions.ContextStringExt
import network.ApiResult
import network.isRefreshing
import loading.LoadingIndicator
import databinding.FragmentTrophiesBinding
import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import android.view.ViewGroup

@AndroidEntryPoint
class TrophiesFragment : TrophiesHiltFragment<FragmentTrophiesBinding>() {

    override fun setupContent() {
        // Without a team id the method returns before the list or any load is set up, so the
        // screen stays empty.
        val teamId = arguments?.getString("key_team_id") ?: return
        binding.contentLayout.setupRecyclerView {
            adapter = TrophyListAdapter(0)
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // The pagination callback passes isLoadMore true; the view model drops the request unless
        // canLoadMore is set.
        binding.contentLayout.setupPagination(true) {
            viewModelDelegate.loadTrophies(teamId, true)
        }
        // The first request uses isLoadMore false, so the view model resets page to 1.
        viewModelDelegate.loadTrophies(teamId)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTrophiesBinding {
        return FragmentTrophiesBinding.inflate(layoutInflater, viewGroup, false)
    }

    /**
     * Created lazily and scoped to this fragment, so it is the same instance used by setupContent
     * and observeState.
     */
    private val viewModelDelegate by viewModels<TrophiesViewModel>()

    override fun observeState() {
        viewModelDelegate.stateLiveData.observe(this, {
            val contentLayout = binding.contentLayout
            @Suppress("UNCHECKED_CAST")
            val adapter = contentLayout.recyclerView?.adapter as? BaseListAdapter<TrophyListData>
            when (it) {
                is ApiResult.Loading -> {
                    // Showing the footer is posted to the recycler view so it runs after the
                    // current layout pass. Swipe is turned off so a pull cannot start while the
                    // next page loads.
                    if (it.isLoadMore) {
                        binding.contentLayout.recyclerView?.post { adapter?.showFooter() }
                        binding.contentLayout.swipeRefreshLayout?.isEnabled = false
                    } else {
                        // A pull-to-refresh keeps its own spinner. Any other first load shows the
                        // full-screen indicator and turns swipe off.
                        binding.contentLayout.swipeRefreshLayout?.isRefreshing = it.isRefreshing
                        if (!it.isRefreshing) {
                            LoadingIndicator.show(binding.contentLayout.context)
                            binding.contentLayout.swipeRefreshLayout?.isEnabled = false
                        }
                    }
                }
                is ApiResult.Error -> {
                    // If the list already has items or a pull is running, the items stay and a
                    // snackbar shows the error. Otherwise the whole content becomes an error
                    // state. For example, itemCount 12 gives a snackbar, while itemCount 0 with no
                    // pull gives the error screen.
                    if (binding.contentLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                        binding.contentLayout.swipeRefreshLayout?.isRefreshing = false
                        binding.contentLayout.swipeRefreshLayout?.isEnabled = true
                        binding.contentLayout.recyclerView?.post { adapter?.stopLoading() }
                        binding.contentLayout.rootView?.let { rootView ->
                            binding.contentLayout.context?.let { context ->
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    rootView,
                                    it.message
                                )
                            }
                        }
                    } else {
                        binding.contentLayout.showErrorState(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            error = it.message,
                            errorActionButton = R.string.button_try_again,
                            retryListener = null
                        )
                    }

                    // The indicator is hidden in both outcomes, whether or not Loading showed it.
                    LoadingIndicator.hide()
                }
                is ApiResult.NoInternet -> {
                    // Same choice as for Error, but with a fixed no-internet string because there
                    // is no server message.
                    if (binding.contentLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                        binding.contentLayout.swipeRefreshLayout?.isRefreshing = false
                        binding.contentLayout.swipeRefreshLayout?.isEnabled = true
                        binding.contentLayout.recyclerView?.post { adapter?.stopLoading() }
                        binding.contentLayout.rootView?.let { rootView ->
                            binding.contentLayout.context?.let { context ->
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    rootView,
                                    messageRes = R.string.no_internet_message
                                )
                            }
                        }
                    } else {
                        binding.contentLayout.showErrorState(
                            R.drawable.ic_no_internet_24dp,
                            R.string.no_internet_title,
                            messageRes = R.string.no_internet_message,
                            errorActionButton = R.string.button_try_again,
                            retryListener = null,
                            isNoInternet = true
                        )
                    }

                    LoadingIndicator.hide()
                }
                is ApiResult.Failure -> {
                    // Failure is handled the same way as Error.
                    if (binding.contentLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                        binding.contentLayout.swipeRefreshLayout?.isRefreshing = false
                        binding.contentLayout.swipeRefreshLayout?.isEnabled = true
                        binding.contentLayout.recyclerView?.post { adapter?.stopLoading() }
                        binding.contentLayout.rootView?.let { rootView ->
                            binding.contentLayout.context?.let { context ->
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    rootView,
                                    it.message
                                )
                            }
                        }
                    } else {
                        binding.contentLayout.showErrorState(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            error = it.message,
                            errorActionButton = R.string.button_try_again,
                            retryListener = null
                        )
                    }

                    LoadingIndicator.hide()
                }
                is ApiResult.Success -> {
                    // Ends the footer added when this page was requested.
                    if (it.isLoadMore) {
                        adapter?.hideFooter()
                    }
                    // During a pull-to-refresh the footer is hidden in a post, so the call runs
                    // after layout work that is already queued.
                    if (binding.contentLayout.swipeRefreshLayout?.isRefreshing == true) {
                        binding.contentLayout.recyclerView?.post { adapter?.hideFooter() }
                    }

                    // The cast to BaseResponse throws if the payload has another type. The list
                    // cast only checks List, not the type of its elements.
                    val data = (it.data as BaseResponse<*>).data
                    @Suppress("UNCHECKED_CAST")
                    val result: List<TrophyListData>? = data as? List<TrophyListData>

                    // Handle success state
                    if (result != null) {

                        // Posted, so stopLoading and setItems run after any footer change already
                        // queued on the recycler view.
                        binding.contentLayout.recyclerView?.post {
                            adapter?.stopLoading()
                            adapter?.setItems(result)
                            // The count is read after setItems, so an empty page shows the
                            // no-records state with a refresh button.
                            if ((adapter?.itemCount ?: 0) == 0) {
                                contentLayout.showErrorState(
                                    R.drawable.ic_no_record,
                                    error = ContextStringExt.getString(contentLayout, R.string.no_record_found),
                                    errorActionButton = R.string.button_refresh,
                                    retryListener = null
                                )

                            } else {
                                contentLayout.setItems(emptyList<TrophyListData>())
                            }
                        }
                    } else if (result == null) {
                        // No usable list: the current items are kept, and the no-records state is
                        // shown only if the adapter is empty.
                        binding.contentLayout.recyclerView?.post {
                            adapter?.stopLoading()
                            if ((adapter?.itemCount ?: 0) == 0) {
                                contentLayout.showErrorState(
                                    R.drawable.ic_no_record,
                                    error = ContextStringExt.getString(contentLayout, R.string.no_record_found),
                                    errorActionButton = R.string.button_refresh,
                                    retryListener = null
                                )

                            } else {
                                contentLayout.setItems(emptyList<TrophyListData>())
                            }
                        }
                    }
                    // The scroll listener is told the data changed; this runs right away, not in
                    // the posted blocks above.
                    binding.contentLayout.scrollListener?.onDataChanged()
                    // With no recycler view, the posted blocks never run, so the content layout is
                    // given an empty list here.
                    if (binding.contentLayout.recyclerView == null) {
                        binding.contentLayout.setItems(
                            emptyList<TrophyListData>()
                        )
                    }
                    // Every success ends the refresh spinner and turns swipe back on, which undoes
                    // the disabling done during Loading.
                    binding.contentLayout.apply {
                        swipeRefreshLayout?.isRefreshing = false
                        swipeRefreshLayout?.isEnabled = true
                    }

                    LoadingIndicator.hide()
                }
                else -> Unit
            }
        })
    }

    /**
     * Nothing is released here.
     */
    override fun onDestroyBinding() {
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
