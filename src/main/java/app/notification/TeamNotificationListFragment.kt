/*
 * Shows the team notifications from NotificationListViewModel in a recycler with swipe refresh, a
 * paging spinner and full-screen state screens, and lets the user open or answer each
 * notification. Loads of the "team" list start in initView and again on retry or swipe, and the
 * notificationsResult observer turns each ApiResult into a spinner, rows, a snackbar or a state
 * screen. Tapping a row marks it read if it is unread and navigates by notificationType to an
 * in-app deep link. onInviteAction stores notificationId, teamId and isAccept before calling
 * submitTeamUpdate. The updateState observer reads those fields to flag the row and, for an
 * accepted invite, to enqueue a call on a "messaging" api.
 */
package app.notification

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.ApiViewStateDuoBinding
import app.media.BaseListAdapter
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import loading.LoadingIndicator
import app.ext.getStringFrom
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.NotificationListData
import com.app.clivi.ui.home.notification.NotificationListViewModel
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel
import app.belsavo.session.NavConstants
import network.ApiResult
import network.isRefreshing
import network.response
import app.api.ApiFactory
import kotlinx.coroutines.launch

/**
 * Implements the base class's hooks for binding, observers and view setup, and receives row taps
 * and invite answers from NotificationListAdapter through NotificationActionListener.
 */
class TeamNotificationListFragment : FollowedGamesAdapter(), NotificationListAdapter.NotificationActionListener {

    companion object {
        private const val PAGE_NOT_SET = 0
    }

    private val notificationViewModel: NotificationListViewModel by viewModels()
    private val teamDetailsViewModel: MyTeamDetailsViewModel by viewModels()
    /**
     * Holds the id of the row last tapped while unread or last answered, and the updateState
     * observer uses it to find the row to flag.
     */
    private var notificationId : String? = null
    /**
     * Set from the action argument of onInviteAction and cleared after a status-1 update, so it is
     * empty between answers.
     */
    private var teamId: String = ""
    /**
     * Holds isFromList from the last invite answer, and the messaging call is only built when it
     * is true.
     */
    private var isAccept = false
    /**
     * Passed to NotificationListAdapter when it is built; it starts empty and is filled from
     * preferences by a coroutine.
     */
    private var notificationCount: String = ""


    override fun observeViewModels() {
        with(notificationViewModel) {
            notificationsResult.observe(this@TeamNotificationListFragment) { result ->
                result?.let {
                    // Every cast to ApiViewStateDuoBinding depends on inflateBinding returning
                    // that type; any other binding would throw ClassCastException.
                    val binding = (binding as ApiViewStateDuoBinding).secondLayout
                    val notificationAdapter = binding.recyclerView?.adapter as? BaseListAdapter<*>
                    when (it) {
                        is ApiResult.Loading -> {
                            // A load-more shows the footer spinner and turns off swipe, so a
                            // refresh cannot start while a page is loading.
                            if (it.isLoadMore) {
                                binding.recyclerView?.post {
                                    notificationAdapter?.showLoading()
                                }

                                binding.swipeRefreshLayout?.isEnabled = false
                            } else {
                                // A swipe refresh uses only the swipe spinner, while any other
                                // first load shows the blocking LoadingIndicator instead.
                                binding.swipeRefreshLayout?.isRefreshing = it.isRefreshing
                                if (!it.isRefreshing) {
                                    LoadingIndicator.show(binding.context)
                                    binding.swipeRefreshLayout?.isEnabled = false
                                }
                            }
                        }
                        is ApiResult.Success -> {
                            if (it.isLoadMore) {
                                notificationAdapter?.hideLoading()
                            }
                            // The footer spinner is hidden after a refresh as well, in case a
                            // refresh took the place of a page load.
                            if (binding.swipeRefreshLayout?.isRefreshing == true) {
                                binding.recyclerView?.post {
                                    notificationAdapter?.hideLoading()
                                }
                            }
                            // The response must be a BaseResponse or this cast throws, while data
                            // that is not a List falls into the null branch through the safe cast.
                            val baseResponse = it.response as BaseResponse<*>
                            val eventList = baseResponse.data as? List<NotificationListData>
                            // Both branches clear the adapter first, so each success replaces the
                            // rows instead of appending them, and an empty list ends in the
                            // no-record state just as null data does.
                            when {
                                eventList == null -> {
                                    binding.recyclerView?.post {
                                        notificationAdapter?.clear()
                                        if (notificationAdapter?.itemCount ?: 0 == 0) {
                                            binding.showState(
                                                imageDrawable = R.drawable.ic_no_record,
                                                message = getStringFrom(binding, R.string.no_record_found),
                                                btnActionText = R.string.button_refresh
                                            )
                                        } else {
                                            binding.showContent(emptyList<NotificationListData>())
                                        }
                                    }
                                }
                                else -> {
                                    binding.recyclerView?.post {
                                        notificationAdapter?.clear()
                                        notificationAdapter?.setItems(eventList)
                                        if (notificationAdapter?.itemCount ?: 0 == 0) {
                                            binding.showState(
                                                imageDrawable = R.drawable.ic_no_record,
                                                message = getStringFrom(binding, R.string.no_record_found),
                                                btnActionText = R.string.button_refresh
                                            )
                                        } else {
                                            binding.showContent(emptyList<NotificationListData>())
                                        }
                                    }
                                }
                            }
                            binding.scrollListener?.notifyLoadFinished()
                            // With no recycler there is nothing to fill, so the content view is
                            // shown directly.
                            binding.recyclerView ?: run {
                                binding.showContent(emptyList<NotificationListData>())
                            }
                            // This undoes the Loading branch: the refresh spinner stops, swipe is
                            // allowed again and the blocking indicator is dismissed.
                            binding.swipeRefreshLayout?.isRefreshing = false
                            binding.swipeRefreshLayout?.isEnabled = true
                            LoadingIndicator.dismiss()
                        }
                        is ApiResult.Error -> {
                            // The full-screen error only appears when nothing is on screen and no
                            // refresh is running. Otherwise the error goes to a snackbar and the
                            // current rows are kept.
                            if (binding.swipeRefreshLayout?.isRefreshing != true && (notificationAdapter?.itemCount
                                    ?: 0) <= 0
                            ) {
                                binding.showState(
                                    imageDrawable = R.drawable.ic_cloud_off_black_24dp,
                                    title = R.string.server_error_title,
                                    message = it.message,
                                    btnActionText = R.string.button_try_again
                                )
                            } else {
                                // Keeping the rows means the swipe spinner, swipe and footer
                                // spinner must be reset here, because no Success will come to
                                // reset them.
                                binding.swipeRefreshLayout?.isRefreshing = false
                                binding.swipeRefreshLayout?.isEnabled = true
                                binding.recyclerView?.post {
                                    notificationAdapter?.hideLoading()
                                }
                                binding.rootView?.let { it1 ->
                                    binding.context?.let { it2 ->
                                        MessageUtils.showErrorSnackbar(
                                            it2,
                                            it1, it.message, null
                                        )
                                    }
                                }
                            }
                            // The blocking indicator is dismissed on both paths, so a failed first
                            // load does not leave it on screen.
                            LoadingIndicator.dismiss()
                        }
                        is ApiResult.Failure -> {
                            // Failure follows the same rule as Error: state screen only when the
                            // list is empty and no refresh is running, snackbar otherwise.
                            if (binding.swipeRefreshLayout?.isRefreshing != true && (notificationAdapter?.itemCount
                                    ?: 0) <= 0
                            ) {
                                binding.showState(
                                    imageDrawable = R.drawable.ic_cloud_off_black_24dp,
                                    title = R.string.server_error_title,
                                    message = it.message,
                                    btnActionText = R.string.button_try_again
                                )
                            } else {
                                binding.swipeRefreshLayout?.isRefreshing = false
                                binding.swipeRefreshLayout?.isEnabled = true
                                binding.recyclerView?.post {
                                    notificationAdapter?.hideLoading()
                                }
                                binding.rootView?.let { it1 ->
                                    binding.context?.let { it2 ->
                                        MessageUtils.showErrorSnackbar(
                                            it2,
                                            it1, it.message, null
                                        )
                                    }
                                }
                            }
                            LoadingIndicator.dismiss()
                        }
                        is ApiResult.NoInternet -> {
                            // Same rule, but the text comes from a string resource instead of a
                            // server message, and the state screen gets the isNoInternet flag.
                            if (binding.swipeRefreshLayout?.isRefreshing != true && (notificationAdapter?.itemCount
                                    ?: 0) <= 0
                            ) {
                                binding.showState(
                                    imageDrawable = R.drawable.ic_no_internet_24dp,
                                    title = R.string.no_internet_title,
                                    messageRes = R.string.no_internet_message,
                                    btnActionText = R.string.button_try_again,
                                    isNoInternet = true
                                )
                            } else {
                                binding.swipeRefreshLayout?.isRefreshing = false
                                binding.swipeRefreshLayout?.isEnabled = true
                                binding.recyclerView?.post {
                                    notificationAdapter?.hideLoading()
                                }
                                binding.rootView?.let { it1 ->
                                    binding.context?.let { it2 ->
                                        MessageUtils.showErrorSnackbar(
                                            it2,
                                            it1,
                                            null,
                                            R.string.no_internet_message
                                        )
                                    }
                                }
                            }
                            LoadingIndicator.dismiss()
                        }
                        else -> Unit
                    }
                }
            }
        }

        with(teamDetailsViewModel) {
            updateState.observe(this@TeamNotificationListFragment) { result ->
                result?.let {
                    // The lambda receives the response that handleViewState passes on; loading and
                    // error display are left to MiscUtils.
                    MiscUtils.handleViewState(it, (binding as ApiViewStateDuoBinding).secondLayout) {
                        // The snackbar text is forced non-null with !!, so a response with no
                        // message throws before the status is checked.
                        val baseResponse =
                            it as BaseResponse<out List<NotificationListData?>>?
                        MessageUtils.showFragmentSnackbar(
                            this@TeamNotificationListFragment,
                            (binding as ApiViewStateDuoBinding).secondLayout,
                            baseResponse?.message!!
                        )
                        // Only status 1 changes the row; for any other status the fields stay as
                        // they are and teamId is kept.
                        if (baseResponse?.status == 1) {
                            // This is a hard cast, so the recycler must still hold the
                            // NotificationListAdapter set up in initView.
                            val notificationListAdapter = (binding as ApiViewStateDuoBinding).secondLayout.recyclerView?.adapter as NotificationListAdapter
                            // Because onNotificationClick also writes notificationId for unread
                            // rows, the matched row is the one whose id was stored last; no match
                            // leaves every row as it is.
                            val notificationData = notificationListAdapter.items.firstOrNull { item -> (item as NotificationListData?)?.notificationId == notificationId } as NotificationListData?
                            notificationData?.let { item ->
                                item.action = true
                                // The row is changed in place, and the notifyDataSetChanged below
                                // redraws it with the new action and read flags.
                                item.isRead = true
                                // `teamId` holds the team id stored in onInviteAction, which is also
                                // the id of the team's chat channel; only an accepted invite joins it.
                                val api = if (isAccept) Application.chatClient?.createApi("messaging", teamId) else null
                                // No call is made when chatClient is null or the invite was not
                                // accepted, and NavConstants.pendingMessage must be non-null or
                                // the !! throws.
                                api?.let { service ->
                                    ApiFactory.createCall(service, listOf(NavConstants.pendingMessage!!))?.enqueue(
                                        ChannelResultCallbackAlt
                                    )
                                }
                            }
                            (binding as ApiViewStateDuoBinding).secondLayout.recyclerView?.adapter?.notifyDataSetChanged()
                            // Cleared after a successful update so a later result cannot reuse
                            // this value.
                            teamId= ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Order: the preference read is launched, the adapter is built with notificationCount, the
     * retry and swipe listeners are set, and then the first "team" load is requested.
     */
    override fun initView() {

        lifecycleScope.launch {
            // The adapter below gets whatever notificationCount holds at the moment it is built,
            // which is the empty string unless this read has already finished.
            this@TeamNotificationListFragment.notificationCount = "${getPreferences().readValue() }"
        }

        with((binding as ApiViewStateDuoBinding).secondLayout) {
            setupRecyclerView {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = NotificationListAdapter(requireActivity(),this@TeamNotificationListFragment, notificationCount)
            }

            // Retry and swipe both reload the "team" list; the swipe passes isRefreshing = true so
            // the Loading branch uses the swipe spinner instead of the blocking indicator.
            setRetryListener(false) {
                notificationViewModel.loadNotifications("team", true)
            }
            setOnSwipeRefreshLayout {
                notificationViewModel.loadNotifications("team", isRefreshing = true)
            }
        }

        // This first load uses the default arguments, so its Loading result shows the blocking
        // LoadingIndicator.
        notificationViewModel.loadNotifications("team")
    }

    /**
     * The ApiViewStateDuoBinding returned here is what every binding cast in this class relies on.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ApiViewStateDuoBinding.inflate(inflater, container, false)

    /**
     * Nothing to prepare, since loads start in initView.
     */
    override fun initData() = Unit

    /**
     * Only isRead == false triggers markAsRead, so rows with a null isRead are not marked; the !!
     * throws if such a row has a null notificationId.
     */
    override fun onNotificationClick(item: NotificationListData) {
        if (item.isRead == false) {
            notificationId = item.notificationId
            notificationViewModel.markAsRead(notificationId!!)
        }

        // Each known type opens a deep link ending in the row's teamId, and an unknown type does
        // nothing beyond the read marking above.
        when (item.notificationType) {
            "newTeamJoin" -> {
                findNavController().navigate(Uri.parse("android-app://com.app.clivi/my-team-details/" + item.teamId))
            }

            "memberRemove" -> {
                findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/" + item.teamId))
            }

            "teamJoiningRequest" -> {
                findNavController().navigate(Uri.parse("android-app://com.app.clivi/team-requests/" + item.teamId))
            }

            "acceptInvite" -> {
                findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/" + item.teamId))
            }

            "GGCoinsDeposited" -> {
                findNavController().navigate(Uri.parse("android-app://com.app.clivi/add-gg-coins/" + item.teamId))
            }

            "publishPrivillages" -> {
                findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/" + item.teamId))
            }
        }
    }

    /**
     * The action is stored as teamId and isFromList as isAccept, so the same strings go both to
     * submitTeamUpdate and to the later messaging call.
     */
    override fun onInviteAction(
        action: String,
        notificationId: String,
        isFromList: Boolean
    ) {
        // The fields are stored before submitting, so the updateState observer can find the row,
        // the channel and the answer once the result comes back.
        this.notificationId = notificationId
        teamId = action
        isAccept = isFromList
        teamDetailsViewModel.submitTeamUpdate(
            action, notificationId, isFromList
        )
        // markAsRead runs right after the submit and does not wait for the update result.
        notificationViewModel.markAsRead(notificationId)
    }

}
