/*
 * Searches tournaments by keyword, shows the results in a two-column grid and opens a detail
 * screen when one is tapped. Text changes reach searchWatcher, which clears the adapter and asks
 * TournamentListViewModel for items when the keyword has three or more characters and no request
 * is pending. observeViewModel turns each ApiResult into list updates, an empty state, a snackbar
 * or a full-screen error. After every non-loading result, finishSearch clears the pending flag and
 * runs the watcher again if the text changed meanwhile, so only one request runs at a time.
 */
package com.app.clivi.ui.tournament

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import network.ApiResult
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.TournamentItem
import com.app.clivi.ui.tournament.list.TournamentListViewModel
import com.skydoves.powermenu.PowerMenu
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchTournamentBinding
import extensions.getString
import loading.LoadingIndicator
import app.tournament.callbacks.HiltSearchTournamentFragment
import app.tournament.callbacks.TournamentIdArgsBuilder
import u7.TournamentAdapter
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils

@AndroidEntryPoint
class SearchTournamentFragment : HiltSearchTournamentFragment<SearchTournamentBinding>(),
    TournamentAdapter.TournamentClickListener {
    companion object {
        const val INITIAL_PAGE = 0
    }
    private val viewModel: TournamentListViewModel by viewModels()

    private var powerMenu : PowerMenu?=null
    private var adapter: TournamentAdapter?=null
    /**
     * Current text of the search field, updated on every change whether or not a search starts.
     */
    private var searchKeyword:String=""
    /**
     * Passed as the first argument of loadTournamentItems; nothing in this class changes it from
     * "all".
     */
    private var filterType:String="all"
    /**
     * True from the moment a request is sent until finishSearch or a non-null Success result
     * clears it; while true, typing only records the keyword.
     */
    private var searchPending:Boolean=false
    /**
     * Keyword of the last request sent, compared with searchKeyword in finishSearch to detect text
     * typed during the request.
     */
    private var searchedKeyword:String=""


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchTournamentBinding {
        return SearchTournamentBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // Kept in a field as well as on the recycler view so searchWatcher can call refresh on it.
        adapter= TournamentAdapter(this@SearchTournamentFragment,requireContext())
        binding.rvTournament.setupRecyclerView {
            adapter = this@SearchTournamentFragment.adapter
            layoutManager = GridLayoutManager(requireActivity(), 2);
        }
    }

    override fun observeViewModel() {
        // Every branch reads the adapter back from the recycler view, so the same instance created
        // in setupViews is the one updated here.
        viewModel.tournamentItemsState.observe(this){state->
            state?.let { res ->
                val view = binding.rvTournament
                // If the adapter is not a BaseListAdapter the cast yields null, and every adapter
                // call below is skipped.
                val adp = view.recyclerView?.adapter as? BaseListAdapter<*>

                when (res) {
                    is ApiResult.Loading -> {
                        // For a first-page load, the list is scrolled to the top after pending
                        // layout, and swipe refresh is disabled until the Success branch enables
                        // it again; later pages only mirror the refreshing flag.
                        if (res.isFirstPage) {
                            view.recyclerView?.post {
                                adp?.scrollToTop()
                            }
                            view.swipeRefreshLayout?.setEnabled(false)
                        } else {
                            view.swipeRefreshLayout?.setRefreshing(res.refreshing)
                        }
                    }

                    is ApiResult.Success -> {
                        // A first page replaces the old results, so the adapter is cleared before
                        // the new items are added.
                        if (res.isFirstPage) {
                            adp?.refresh()
                        }

                        val isRefreshing = view.swipeRefreshLayout?.isRefreshing == true
                        if (isRefreshing) {
                            view.recyclerView?.post {
                                adp?.refresh()
                            }
                        }


                        // The unchecked cast treats data as untyped; the branches below decide by
                        // whether data is a List.
                        @Suppress("UNCHECKED_CAST")
                        val apiResult =
                            res.response as BaseResponse<Any?>
                        val tournamentresponse = apiResult.data

                        (tournamentresponse as? List<*>)?.let { tournamentItemList ->
                            view.recyclerView?.post {
                                // Runs after layout: loading ends, items are set, then the empty
                                // check uses the adapter's count, so a first page with zero items
                                // shows the no-record state and any item shows the list.
                                adp?.finishLoad()
                                adp?.setItems(tournamentItemList)
                                // data is a list here, hence non-null, so a list result always
                                // clears the pending flag.
                                tournamentresponse?.let {
                                    searchPending=false
                                    if ((adp?.itemCount ?: 0) == 0) {
                                        view.showState(
                                            iconRes = R.drawable.ic_no_record,
                                            message = view.getString(R.string.no_record_found),
                                            buttonTextRes = R.string.button_refresh,

                                            )
                                    } else view.showList(
                                        emptyList()
                                    )
                                }
                            }
                        }


                        // Non-list data, including null, adds no items; the empty state depends
                        // only on what the adapter already holds, and null leaves searchPending as
                        // it was.
                        if (tournamentresponse !is List<*>) {
                            view.recyclerView?.post {
                                adp?.finishLoad()
                                tournamentresponse?.let {
                                    searchPending=false
                                }

                                if ((adp?.itemCount ?: 0) == 0) {
                                    view.showState(
                                        iconRes = R.drawable.ic_no_record,
                                        message = view.getString(R.string.no_record_found),
                                        buttonTextRes = R.string.button_refresh,

                                        )
                                } else view.showList(
                                    emptyList()
                                )
                            }
                        }

                        // Tells the view's scroll listener that this load has finished.
                        view.scrollListener?.onDataLoaded()

                        // With no recycler view none of the posted blocks above can run, so the
                        // pending flag and list state are set directly.
                        if (view.recyclerView == null) {
                            tournamentresponse?.let {
                                searchPending=false
                            }
                            view.showList(emptyList())
                        }

                        // Undoes the disable from the first-page Loading branch.
                        view.swipeRefreshLayout?.let {
                            it.setRefreshing(false)
                            it.setEnabled(true)
                        }

                        LoadingIndicator.hide(view.context)
                    }

                    is ApiResult.Error -> {
                        val isRefreshing = view.swipeRefreshLayout?.isRefreshing == true
                        // Visible items or an active refresh keep the list and show a snackbar;
                        // only an empty list gets the full-screen error. For example, a failed
                        // second page with 20 items showing gives a snackbar, while a failed first
                        // search with no items gives the error state with a retry button.
                        if (isRefreshing || (adp?.itemCount ?: 0) > 0) {
                            view.swipeRefreshLayout?.setRefreshing(false)
                            view.swipeRefreshLayout?.setEnabled(true)
                            view.recyclerView?.post {
                                adp?.finishLoad()
                            }
                            view.rootView?.let { root ->
                                view.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(context, root, res.message)
                                }
                            }
                        } else {
                            view.showState(
                                iconRes = R.drawable.ic_cloud_off_black_24dp,
                                title = R.string.server_error_title,
                                message = res.message,
                                buttonTextRes = R.string.button_try_again,

                                )
                        }
                        LoadingIndicator.hide(view.context)

                    }

                    is ApiResult.Failure -> {
                        // Same choice between snackbar and full-screen error as the Error branch,
                        // using the result's message.
                        val isRefreshing = view.swipeRefreshLayout?.isRefreshing == true
                        if (isRefreshing || (adp?.itemCount ?: 0) > 0) {
                            view.swipeRefreshLayout?.setRefreshing(false)
                            view.swipeRefreshLayout?.setEnabled(true)
                            view.recyclerView?.post {
                                adp?.finishLoad()
                            }
                            view.rootView?.let { root ->
                                view.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(context, root, res.message)
                                }
                            }
                        } else {
                            view.showState(
                                iconRes = R.drawable.ic_cloud_off_black_24dp,
                                title = R.string.server_error_title,
                                message = res.message,
                                buttonTextRes = R.string.button_try_again,

                                )
                        }
                        LoadingIndicator.hide(view.context)
                    }

                    is ApiResult.NoInternet -> {
                        val isRefreshing = view.swipeRefreshLayout?.isRefreshing == true
                        // Same choice again, but the text comes from the no-internet string
                        // resource and the full-screen state is marked with isNoInternet.
                        if (isRefreshing || (adp?.itemCount ?: 0) > 0) {
                            view.swipeRefreshLayout?.setRefreshing(false)
                            view.swipeRefreshLayout?.setEnabled(true)
                            view.recyclerView?.post {
                                adp?.finishLoad()
                            }
                            view.rootView?.let { root ->
                                view.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(
                                        context,
                                        root,
                                        messageRes = R.string.no_internet_message
                                    )
                                }
                            }
                        } else {
                            view.showState(
                                iconRes = R.drawable.ic_no_internet_24dp,
                                title = R.string.no_internet_title,
                                messageRes = R.string.no_internet_message,
                                buttonTextRes = R.string.button_try_again,
                                isNoInternet = true,

                                )
                        }
                        LoadingIndicator.hide(view.context)

                    }

                    else -> {}
                }
                // Posting puts finishSearch after the item updates posted above; when recyclerView
                // is null the safe call yields null and the elvis calls it at once.
                if (res !is ApiResult.Loading) view.recyclerView?.post { finishSearch() } ?: finishSearch()
            }
        }
    }

    /**
     * Example: a request for "che" is sent and the user types "chess" before it returns; here
     * searchKeyword "chess" differs from searchedKeyword "che", so the watcher starts a search for
     * "chess".
     */
    private fun finishSearch() {
        searchPending = false
        // Passes the field's current text, so the watcher's length check and clear-icon update
        // apply as for a typed change.
        if (searchKeyword != searchedKeyword) searchWatcher.afterTextChanged(binding.edtSearchTournament.text)
    }

    override fun setupListeners() {
        // The watcher is attached once here; finishSearch also calls it directly.
        binding.edtSearchTournament.addTextChangedListener(searchWatcher)
        binding.ivTournamentFilter.setOnClickListener {
        }
        binding.ivClear.setOnClickListener {
            // Emptying the field fires afterTextChanged, which hides the clear icon and starts no
            // search because the keyword is shorter than three characters.
            binding.edtSearchTournament.setText("")
        }

    }

    /**
     * Only afterTextChanged has a body; the other two callbacks are required by TextWatcher.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Stored before the checks so a keyword typed while a request is pending can be
            // searched by finishSearch.
            searchKeyword = s.toString()
            binding.ivClear.visibility =
                if (s.toString().isBlank()) View.GONE else View.VISIBLE

            // Start a search once at least 3 characters are typed, one request at a time
            if (!searchPending && searchKeyword.length>=3) {
                // Empties the grid before the new keyword's results arrive.
                adapter?.refresh()
                viewModel.loadTournamentItems(filterType,searchKeyword)
                // This flag is cleared when the request reaches any terminal state, and a keyword
                // typed meanwhile is searched then.
                searchedKeyword=searchKeyword
                searchPending=true
            }
        }
    }

    /**
     * The tapped item, possibly null, goes unchanged to TournamentIdArgsBuilder to build the
     * arguments for the details destination.
     */
    override fun onTournamentClick(item: TournamentItem?) {
        AppNavigator.navigate(
            fragment = this@SearchTournamentFragment,
            actionId = R.id.search_tournament_fragment_to_tournamentDetailsFragment,
            navArgs = TournamentIdArgsBuilder(item )
        )

    }

}
