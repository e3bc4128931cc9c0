/*
 * Shows a list of people (following, followers, subscribers, blocked, muted or reported accounts)
 * and people search results, and sends follow, block and unmute actions for rows in that list.
 * initView reads the fragment arguments, maps the title to a list type, builds the adapter, wires
 * paging and pull-to-refresh on rvPeopleList, then asks PeopleListViewModel for the first page.
 * observeViewModels turns each ApiResult from that view model into list, footer, refresh and empty
 * or error states. Search results from SearchExploreViewModel are appended to peopleListAdapter,
 * and a successful follow clears and reloads the list. search and the follow observers use
 * peopleListAdapter, so they rely on initView having run first.
 */
package com.app.clivi.ui.explore.searchexploretabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import u7.PeopleAdapter
import u7.PeopleAdapter.PeopleActionListener
import app.media.BaseListAdapter
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.ui.explore.SearchExploreViewModel
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.general.PeopleListViewModel
import com.app.clivi.ui.home.HomeActivity
import app.belsavo.session.NavConstants
import databinding.FragmentTabPeopleListBinding
import extensions.handleApiState
import extensions.navigateTo
import utils.showErrorSnackbar as showSnackBar
import kotlinx.coroutines.launch
import loader.dismissProgress
import loader.hideFooterProgressBar
import app.explore.tabs.HiltTabFragment
import peoplelist.PeopleLoadMore
import app.explore.tabs.PeopleRecyclerSetup
import peoplelist.PeopleSwipeRefresh
import peoplelist.UserProfileArgs
import network.ApiResult as ApiViewState
import com.app.clivi.base.utils.extention.string as stringOf

class TabPeopleListFragment : HiltTabFragment<FragmentTabPeopleListBinding>(), PeopleActionListener {

    /**
     * Set in initView; search and the follow observers touch it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var peopleListAdapter: PeopleAdapter

    private var title = ""
    /**
     * May be replaced from a coroutine with the stored user id when no id was passed in the
     * arguments.
     */
    var userId = ""
    var listType = ""
    private var isOwnProfile = false

    val peopleListViewModel by viewModels<PeopleListViewModel>()
    private val generalViewModel by viewModels<GeneralViewModel>()

    /**
     * Passed to the adapter with orEmpty, so a null value becomes an empty string.
     */
    private var defaultUserId: String? = NavConstants.lastMessage
    val searchExploreViewModel by viewModels<SearchExploreViewModel>()
    /**
     * Keeps the last keyword given to search.
     */
    var searchText: String = ""

    override fun observeViewModels() {
        peopleListViewModel.peopleListState.observe(this, Observer {
            // Null emissions are ignored.
            val viewState = it ?: return@Observer
            val listView: ApiViewStateConstraintLayout? =
                (binding as FragmentTabPeopleListBinding).rvPeopleList
            // The adapter is read from the recycler view with a safe cast, so if it is not a
            // BaseListAdapter every adapter call below is skipped.
            val adapter = listView?.recyclerView?.adapter as? BaseListAdapter<*>
            when (viewState) {
                is ApiViewState.Loading -> {
                    // Load-more adds a footer after the current layout pass and disables swipe so
                    // a pull-to-refresh cannot start while the next page loads.
                    if (viewState.isLoadMore) {
                        listView?.recyclerView?.post {
                            adapter?.addLoadingFooter()
                        }
                        listView?.swipeRefreshLayout?.isEnabled = false
                    } else {
                        // For a first-page load the refresh spinner shows only if this is a
                        // refresh; a plain load hides the footer progress and disables swipe
                        // instead.
                        listView?.swipeRefreshLayout?.isRefreshing = viewState.isRefresh
                        if (!viewState.isRefresh) {
                            listView?.context.hideFooterProgressBar()
                            listView?.swipeRefreshLayout?.isEnabled = false
                        }
                    }
                }
                is ApiViewState.Success -> {
                    // Page 1 replaces the list. During a pull-to-refresh a second clear is posted,
                    // and because posted blocks run in the order they are queued it still runs
                    // before the addItems block below.
                    if (peopleListViewModel.page == 1) {
                        adapter?.clear()
                    }
                    if (listView?.swipeRefreshLayout?.isRefreshing == true)
                        listView?.recyclerView?.post {
                            adapter?.clear()
                        }

                    val response = viewState.data as BaseResponse<*>
                    val responseData = response.data
                    val list = responseData as? List<Any?>
                    if (list != null && listView != null)
                        listView.recyclerView?.post {
                            adapter?.removeLoadingFooter()
                            adapter?.addItems(list)
                            // The check runs after the append. For example, page 1 returning an
                            // empty list leaves 0 items and shows the no-record state, while page
                            // 3 returning an empty list after 40 items keeps the content.
                            if ((adapter?.itemCount ?: 0) == 0) {
                                listView.showState(
                                    icon = R.drawable.ic_no_record,
                                    message = listView.stringOf(R.string.no_record_found),
                                    buttonText = R.string.button_refresh,
                                    onRetry = null
                                )
                            } else {
                                listView.showContent(emptyList())
                            }
                        }

                    // No list in the response: if page 2 brings no list while 20 rows are shown,
                    // the rows stay; with 0 rows the no-record state appears.
                    if (list == null && listView != null)
                        listView.recyclerView?.post {
                            adapter?.removeLoadingFooter()
                            if ((adapter?.itemCount ?: 0) == 0) {
                                listView.showState(
                                    icon = R.drawable.ic_no_record,
                                    message = listView.stringOf(R.string.no_record_found),
                                    buttonText = R.string.button_refresh,
                                    onRetry = null
                                )
                            } else {
                                listView.showContent(emptyList())
                            }
                        }
                    // Lets the scroll listener request the next page again.
                    listView?.scrollListener?.resetLoading()
                    // Without a recycler view the posted blocks never run, so content is shown
                    // here directly.
                    if (listView?.recyclerView == null) {
                        listView?.showContent(emptyList())
                    }
                    // Every success ends the spinner and re-enables swipe, including after a
                    // load-more that disabled it.
                    listView?.swipeRefreshLayout?.apply {
                        isRefreshing = false
                        isEnabled = true
                    }
                    // dismissProgress is called on the listView context, which is nullable here.
                    listView?.context.dismissProgress()
                }
                is ApiViewState.Error -> {
                    // If rows are already shown or a refresh was running, the list is kept and the
                    // error appears in a snackbar. For example, a failure on page 3 with 40 rows
                    // shows a snackbar, while a failure on the first load with 0 rows shows the
                    // full error state.
                    if (listView?.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                        listView?.swipeRefreshLayout?.isRefreshing = false
                        listView?.swipeRefreshLayout?.isEnabled = true
                        listView?.recyclerView?.post {
                            adapter?.removeLoadingFooter()
                        }
                        listView?.rootView?.let { it1 ->
                            listView.context?.showSnackBar(
                                it1,
                                message = viewState.message
                            )
                        }
                    } else {
                        listView?.swipeRefreshLayout?.isEnabled = true
                        // Retry reloads with the userId and listType current at the time of the
                        // tap.
                        listView?.showState(
                            icon = R.drawable.ic_cloud_off_black_24dp,
                            title = R.string.server_error_title,
                            message = viewState.message,
                            buttonText = R.string.button_try_again,
                            onRetry = { peopleListViewModel.loadPeople(userId, listType) }
                        )
                    }
                    listView?.context.dismissProgress()
                }
                is ApiViewState.Failure -> {
                    // Failure is handled the same way as Error: snackbar over existing rows,
                    // otherwise a full error state with retry.
                    if (listView?.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                        listView?.swipeRefreshLayout?.isRefreshing = false
                        listView?.swipeRefreshLayout?.isEnabled = true
                        listView?.recyclerView?.post {
                            adapter?.removeLoadingFooter()
                        }
                        listView?.rootView?.let { it1 ->
                            listView.context?.showSnackBar(
                                it1,
                                message = viewState.message
                            )
                        }
                    } else {
                        listView?.swipeRefreshLayout?.isEnabled = true
                        listView?.showState(
                            icon = R.drawable.ic_cloud_off_black_24dp,
                            title = R.string.server_error_title,
                            message = viewState.message,
                            buttonText = R.string.button_try_again,
                            onRetry = { peopleListViewModel.loadPeople(userId, listType) }
                        )
                    }
                    listView?.context.dismissProgress()
                }
                is ApiViewState.NoInternet -> {
                    // Same split for no connection, but the message comes from a string resource.
                    if (listView?.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                        listView?.swipeRefreshLayout?.isRefreshing = false
                        listView?.swipeRefreshLayout?.isEnabled = true
                        listView?.recyclerView?.post {
                            adapter?.removeLoadingFooter()
                        }
                        listView?.rootView?.let { it1 ->
                            listView.context?.showSnackBar(
                                it1,
                                messageRes = R.string.no_internet_message
                            )
                        }
                    } else {
                        // This state has no retry action and offers a settings button instead.
                        listView?.showState(
                            icon = R.drawable.ic_no_internet_24dp,
                            title = R.string.no_internet_title,
                            messageRes = R.string.no_internet_message,
                            buttonText = R.string.button_try_again,
                            onRetry = null,
                            showSettings = true
                        )
                    }
                    listView?.context.dismissProgress()
                }
                else -> {}
            }
        })
        // Search results are appended to peopleListAdapter directly, and only when the response
        // status is 1.
        searchExploreViewModel.peopleData.observe(this, Observer {
            val viewState = it ?: return@Observer
            when (viewState) {
                is ApiViewState.Success -> {
                    val response = viewState.data as BaseResponse<*>?
                    if (response?.status == 1) {
                        // Unchecked cast; a null data field adds nothing because of orEmpty.
                        val responseData = response.data as List<PeopleListData>?
                        peopleListAdapter.addItems(responseData.orEmpty())
                    }
                    (binding as FragmentTabPeopleListBinding).tvNoRecordFound.visibility =
                        if (peopleListAdapter.items.size != 0) View.GONE else View.VISIBLE
                }
                else -> {}
            }
        })
        // After a successful follow change the list is cleared, and it is refetched only when a
        // usable title was passed.
        generalViewModel.followState.observe(this, Observer {
            val followState = it ?: return@Observer
            handleApiState(
                state = followState,
                swipeContainer = (binding as FragmentTabPeopleListBinding).rvPeopleList,
                onSuccess = {
                    peopleListAdapter.clear()
                    if (!title.isBlank() && title != "null")
                        peopleListViewModel.loadPeople(
                            userId,
                            listType
                        )
                }
            )
        })

        // Team follow changes refresh the list the same way.
        generalViewModel.teamFollowState.observe(this, Observer {
            val followState = it ?: return@Observer
            handleApiState(
                state = followState,
                swipeContainer = (binding as FragmentTabPeopleListBinding).rvPeopleList,
                onSuccess = {
                    peopleListAdapter.clear()
                    if (!title.isBlank() && title != "null")
                        peopleListViewModel.loadPeople(
                            userId,
                            listType
                        )
                }
            )
        })
    }

    override fun initView() {
        // Missing arguments give null, and toString turns that into the text "null", which is why
        // that value is checked as well as emptiness.
        userId = arguments?.getString("user_id", "").toString()
        if (userId.isNullOrEmpty() || userId == "null") {
            isOwnProfile = true
            // No user id was passed, so the list belongs to the signed-in user
            lifecycleScope.launch {
                // This assignment runs in a coroutine, so userId can still be empty while the
                // lines below run.
                userId =
                    preferences.getUserId().toString()
            }
        }
        title = arguments?.getString("title", "").toString()
        (activity as HomeActivity).setToolbarTitle(title)

        // Titles are compared with localized strings; a title matching none of them keeps the
        // earlier listType, initially empty.
        listType = when (title) {
            getString(R.string.lbl_following) -> "following"
            getString(R.string.lbl_followers) -> "followers"
            getString(R.string.lbl_subscribers) -> "subscribed"
            getString(R.string.lbl_blocked_accounts) -> "blocked"
            getString(R.string.lbl_muted_accounts) -> "muted"
            getString(R.string.lbl_reported_accounts) -> "reported"
            else -> listType
        }

        // listType and isOwnProfile are handed over here, so the adapter must be built after both
        // are decided.
        peopleListAdapter = PeopleAdapter(
            requireActivity(),
            defaultUserId.orEmpty(),
            listType,
            isOwnProfile,
            this
        )

        (binding as FragmentTabPeopleListBinding).rvPeopleList.setupRecyclerView(PeopleRecyclerSetup(this))
        (binding as FragmentTabPeopleListBinding).rvPeopleList.setupPaging(false,
            PeopleLoadMore(this))
        (binding as FragmentTabPeopleListBinding).rvPeopleList.setOnSwipeRefreshLayout(PeopleSwipeRefresh)
        // A blank title or the text "null" skips the first load, leaving the list empty until
        // something else loads it.
        if (!title.isBlank() && title != "null")
            lifecycleScope.launch {
                if (isOwnProfile) userId = preferences.getUserId().toString()
                peopleListViewModel.loadPeople(userId, listType)
            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTabPeopleListBinding =
        FragmentTabPeopleListBinding.inflate(inflater, container, false)

    /**
     * Unfollow and follow-back both go through here, and isFollowing is passed as isFollow
     * unchanged.
     */
    private fun sendFollowRequest(
        people: PeopleListData,
        isFollowing: Boolean
    ) {
        // The result comes back through followState, whose observer clears the list and reloads
        // it.
        generalViewModel.followUnFollow(
            FollowUnFollowRequest(
                type = "user",
                contentId = people._id,
                isFollow = isFollowing
            )
        )
    }

    /**
     * Opens the other user's profile with the row's data as arguments.
     */
    override fun onProfileClick(people: PeopleListData) {
        navigateTo(
            R.id.action_searchExplore_to_otherUserProfileFragment,
            UserProfileArgs(people)
        )
    }

    /**
     * Sends a user block request with isBlock set to false.
     */
    override fun onBlockClick(people: PeopleListData) {
        generalViewModel.blockUnBlock(
            FollowUnFollowRequest(
                type = "user",
                contentId = people._id,
                isBlock = false
            )
        )
    }

    override fun onUnfollowClick(people: PeopleListData, isFollowing: Boolean) {
        sendFollowRequest(people, isFollowing)
    }

    override fun onFollowBackClick(people: PeopleListData, isFollowing: Boolean) {
        sendFollowRequest(people, isFollowing)
    }

    override fun onUnmuteClick(people: PeopleListData) {
        // Sends the unmute request through the view model first.
        generalViewModel.muteUnMute(
            FollowUnFollowRequest(
                type = "user",
                contentId = people._id,
                isMute = false
            )
        )
        // A null _id throws here, after the view model request has been sent but before the client
        // call.
        val peopleId = people._id!!
        // Also calls unmuteUser on Application.client with an empty callback, so its result is not
        // handled; nothing happens if the client is null.
        Application.client?.unmuteUser(peopleId)?.enqueue { }
    }

    fun onResetView() {
    }

    /** Searches the people for the text typed on the search explore screen, from the first page. */
    fun search(text: String) {
        searchText = text
        // Clearing first means results from the new keyword replace the earlier ones, since the
        // peopleData observer only appends.
        peopleListAdapter.clear()
        // The search goes through the companion function with the screen's view model, so results
        // come back through peopleData.
        SearchExploreViewModel.searchPeople(
            searchExploreViewModel,
            SearchExploreRequest(keyword = text, flag = "people"),
            cancelPreviousJob = true
        )
    }
}
