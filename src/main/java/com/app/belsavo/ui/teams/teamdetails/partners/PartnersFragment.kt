/*
 * Shows a team's partners in a three-column grid and lets the user delete one. setupData installs
 * PartnerListAdapter, reads the team id from the arguments and starts the first load through
 * TeamPartnersViewModel, wiring retry and swipe refresh to further loads. observeState turns each
 * partner-list state into recycler, swipe-refresh, loading-indicator and empty/error-view updates.
 * Deleting is a round trip: the adapter listener stores selectedPartner and shows a dialog, the
 * dialog callback asks the view model to delete, and a deleteResult with status 1 removes that
 * stored partner from the adapter.
 */
package com.app.clivi.ui.teams.teamdetails.partners

import app.team.adapters.PartnerListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import network.ApiResult
import adapter.LoadMoreAdapter as BaseListAdapter
import binding.FragmentPartnersBinding
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.BaseResponse
import app.dialog.BelsavoAlertDialog as AlertDialogFragment
import androidx.viewbinding.ViewBindings.findChildViewById
import extensions.getString as getStringFromView
import app.auth.defaultimage.ClickHandler
import partners.inject.HiltPartnersFragment
import loading.LoadingIndicator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils

class PartnersFragment : HiltPartnersFragment<FragmentPartnersBinding>() {

    /**
     * Exposes partnersList and deleteResult, observed below, and starts requests through
     * loadPartners and deletePartner.
     */
    val viewModel: TeamPartnersViewModel by viewModels()

    /**
     * Read from the arguments in setupData; if the argument is absent it stays null, no load
     * starts, and a delete request carries a null teamId.
     */
    private var teamId: String? = null
    /**
     * Set when the adapter reports a delete, then used when the delete result arrives to remove
     * that same object, and cleared after a successful removal.
     */
    private var selectedPartner: PartnerData? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun setupViews() {
        getBinding()!!.btnAddPartner.setOnClickListener(ClickHandler(5, this))
    }

    override fun observeState() {
        viewModel.partnersList.observe(this, { state ->
            state?.let {
                // The binding's rvPartners layout holds the recycler view, the swipe refresh
                // layout and the empty/error state views that every branch below updates.
                val rootView: ApiViewStateConstraintLayout? = getBinding()!!.rvPartners
                // Read on each emission and used only through as? casts, so a missing or
                // differently typed adapter turns every adapter call into a no-op instead of a
                // crash.
                val adapter = rootView?.recyclerView?.adapter
                // Applies a list load state to the recycler view, the empty/error view and the swipe refresh layout
                fun extractDataWOPagination(stateReference: ApiResult<*>?) {
                    // Only Loading, Success, Error, Failure and NoInternet change the screen; any
                    // other state is ignored.
                    when (stateReference) {
                        is ApiResult.Loading -> {
                            // A scrollToTop load clears the list inside post, so the reset runs
                            // after this observer returns, and swipe refresh is disabled until the
                            // result arrives.
                            if (stateReference.scrollToTop) {
                                rootView?.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.resetList()
                                }
                                rootView?.swipeRefreshLayout?.isEnabled = false
                            } else {
                                // Otherwise the spinner follows the refreshing flag; a non-refresh
                                // load shows the global LoadingIndicator instead and disables
                                // swipe so a pull cannot start during it.
                                rootView?.swipeRefreshLayout?.isRefreshing = stateReference.refreshing
                                if (!stateReference.refreshing) {
                                    LoadingIndicator.show(rootView?.context)
                                    rootView?.swipeRefreshLayout?.isEnabled = false
                                }
                            }
                        }
                        is ApiResult.Success -> {
                            // Both a Success with show set and a Success that ends a
                            // pull-to-refresh call beginLoadMore, the second one posted so it runs
                            // after the current frame.
                            if (stateReference.show) {
                                (adapter as? BaseListAdapter)?.beginLoadMore()
                            }
                            if (rootView?.swipeRefreshLayout?.isRefreshing == true) {
                                rootView?.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.beginLoadMore()
                                }
                            }
                            // Hard cast: a Success whose data is not a BaseResponse throws
                            // ClassCastException, while a payload that is not a List simply takes
                            // the null-data branch.
                            val response = stateReference.data as BaseResponse<*>
                            val responseData = response.data
                            val data = responseData as? List<*>
                            // Example: four partners arrive into an empty adapter, so endLoading
                            // runs, the four items are appended, itemCount is 4 and the content
                            // shows; an empty list into an empty adapter gives itemCount 0 and the
                            // no-record state with a refresh button.
                            if (data != null && rootView != null) {
                                rootView.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.endLoading()
                                    (adapter as? BaseListAdapter)?.addItems(data)
                                    if (((adapter as? BaseListAdapter)?.itemCount ?: 0) == 0) {
                                        rootView.showEmptyState(
                                            R.drawable.ic_no_record,
                                            null,
                                            null,
                                            getStringFromView(rootView, R.string.no_record_found),
                                            R.string.button_refresh,
                                            null,
                                            false
                                        )
                                    } else {
                                        rootView.showContent()
                                    }
                                }
                            }
                            // With no list payload nothing is added; the view shows content or the
                            // empty state depending only on items already in the adapter.
                            if (data == null && rootView != null) {
                                rootView.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.endLoading()
                                    if (((adapter as? BaseListAdapter)?.itemCount ?: 0) == 0) {
                                        rootView.showEmptyState(
                                            R.drawable.ic_no_record,
                                            null,
                                            null,
                                            getStringFromView(rootView, R.string.no_record_found),
                                            R.string.button_refresh,
                                            null,
                                            false
                                        )
                                    } else {
                                        rootView.showContent()
                                    }
                                }
                            }
                            // These run right away, before the posted blocks above: the scroll
                            // listener is told loading finished, the swipe spinner stops and swipe
                            // refresh is re-enabled.
                            rootView?.scrollListener?.onDataLoaded()
                            // Without a recycler view none of the posted updates can run, so
                            // content is shown directly.
                            if (rootView?.recyclerView == null) {
                                rootView?.showContent()
                            }
                            rootView?.swipeRefreshLayout?.let {
                                it.isRefreshing = false
                                it.isEnabled = true
                            }
                            LoadingIndicator.hide()
                        }
                        is ApiResult.Error -> {
                            // The refreshing flag is read before anything changes it. A
                            // full-screen error replaces the list only when no refresh is running
                            // and the adapter is empty; otherwise existing items stay and the
                            // message appears in a snackbar. Example: a refresh failing with ten
                            // items loaded stops the spinner and shows a snackbar over the ten
                            // items.
                            val isRefreshing = rootView?.swipeRefreshLayout?.isRefreshing == true
                            if (!isRefreshing && ((adapter as? BaseListAdapter)?.itemCount ?: 0) <= 0) {
                                rootView?.showState(
                                    R.drawable.ic_cloud_off_black_24dp,
                                    R.string.server_error_title,
                                    null,
                                    stateReference.message,
                                    R.string.button_try_again,
                                    null,
                                    false
                                )
                            } else {
                                rootView?.swipeRefreshLayout?.isRefreshing = false
                                rootView?.swipeRefreshLayout?.isEnabled = true
                                rootView?.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.endLoading()
                                }
                                rootView?.rootView?.let { view ->
                                    rootView.context?.let { context ->
                                        MessageUtils.showErrorSnackbar(
                                            context,
                                            view,
                                            stateReference.message
                                        )
                                    }
                                }
                            }
                            LoadingIndicator.hide()
                        }
                        is ApiResult.Failure -> {
                            // Handled the same way as Error, with the same icon, title and
                            // message.
                            val isRefreshing = rootView?.swipeRefreshLayout?.isRefreshing == true
                            if (!isRefreshing && ((adapter as? BaseListAdapter)?.itemCount ?: 0) <= 0) {
                                rootView?.showState(
                                    R.drawable.ic_cloud_off_black_24dp,
                                    R.string.server_error_title,
                                    null,
                                    stateReference.message,
                                    R.string.button_try_again,
                                    null,
                                    false
                                )
                            } else {
                                rootView?.swipeRefreshLayout?.isRefreshing = false
                                rootView?.swipeRefreshLayout?.isEnabled = true
                                rootView?.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.endLoading()
                                }
                                rootView?.rootView?.let { view ->
                                    rootView.context?.let { context ->
                                        MessageUtils.showErrorSnackbar(
                                            context,
                                            view,
                                            stateReference.message
                                        )
                                    }
                                }
                            }
                            LoadingIndicator.hide()
                        }
                        is ApiResult.NoInternet -> {
                            val isRefreshing = rootView?.swipeRefreshLayout?.isRefreshing == true
                            // Uses the no-internet icon and strings and passes true as the last
                            // argument; the snackbar shows the no-internet string resource, since
                            // this state supplies no message here.
                            if (!isRefreshing && ((adapter as? BaseListAdapter)?.itemCount ?: 0) <= 0) {
                                rootView?.showState(
                                    R.drawable.ic_no_internet_24dp,
                                    R.string.no_internet_title,
                                    R.string.no_internet_message,
                                    null,
                                    R.string.button_try_again,
                                    null,
                                    true
                                )
                            } else {
                                rootView?.swipeRefreshLayout?.isRefreshing = false
                                rootView?.swipeRefreshLayout?.isEnabled = true
                                rootView?.recyclerView?.post {
                                    (adapter as? BaseListAdapter)?.endLoading()
                                }
                                rootView?.rootView?.let { view ->
                                    rootView.context?.let { context ->
                                        MessageUtils.showErrorSnackbar(
                                            context,
                                            view,
                                            resourceId = R.string.no_internet_message
                                        )
                                    }
                                }
                            }
                            LoadingIndicator.hide()
                        }
                        else -> {}
                    }
                }

                // The local function runs once per emission with the current state.
                extractDataWOPagination(it)
            }
        })

        viewModel.deleteResult.observe(this, { state ->
            state?.let {
                // MiscUtils.handleViewState passes the result data to this block; a null response
                // or message makes the !! throw before the snackbar shows.
                MiscUtils.handleViewState(it, getBinding()!!.rvPartners) { data ->
                    val response = data as BaseResponse<*>?
                    MessageUtils.showFragmentSnackbar(
                        this,
                        getBinding()!!.rvPartners,
                        response?.message!!
                    )
                    // Only status 1 changes the list. The adapter is hard cast to
                    // PartnerListAdapter, and remove matches selectedPartner by equality, so if it
                    // is no longer in items nothing is removed, though refreshList still runs.
                    if (response?.status == 1) {
                        (getBinding()!!.rvPartners.recyclerView?.adapter as PartnerListAdapter).items.remove(selectedPartner)
                        (getBinding()!!.rvPartners.recyclerView?.adapter as PartnerListAdapter).refreshList()
                        selectedPartner = null
                    }
                }
            }
        })
    }

    override fun setupData() {

        getBinding()!!.rvPartners.setupRecyclerView {
            // Three partners per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            // partnerMenuListener is a property set during construction, so it already exists when
            // this adapter is created.
            adapter = PartnerListAdapter(listener = partnerMenuListener)
        }
        // Every load below depends on this argument; without it the list is never requested.
        teamId = arguments?.getString("key_team_id")
        teamId?.let {
            // The first load passes only the id and leaves the other arguments at their defaults.
            viewModel.loadPartners(it)

            getBinding()!!.rvPartners?.let { constraintLayout ->
                constraintLayout.setupRetry(false) { viewModel.loadPartners(it, true) }
            }

            getBinding()!!.rvPartners?.let { constraintLayout ->
                constraintLayout.setupSwipeRefreshLayout { viewModel.loadPartners(it, showLoading = true) }
            }
        }
    }

    /**
     * Inflates without attaching to the group; a missing add button throws NullPointerException
     * naming the resource, and a root that is not an ApiViewStateConstraintLayout throws
     * ClassCastException. The same root layout fills both the first and the third constructor
     * arguments.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentPartnersBinding {
        val view = inflater.inflate(R.layout.fragment_partners, group, false)
        val button = findChildViewById(view, R.id.btnAddPartner) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btnAddPartner)
            )
        val layout = view as ApiViewStateConstraintLayout
        return FragmentPartnersBinding(layout, button, layout)
    }

    private val partnerMenuListener = object : PartnerListAdapter.PartnerListener {
        override fun onPartnerDeleted(data: PartnerData?) {
            // Stored before the dialog opens so the delete observer can later remove this exact
            // object.
            selectedPartner = data
            val alertDialog = AlertDialogFragment()
            // Title and button use the delete action text, and the message is the delete-partner
            // alert string.
            alertDialog.configure(getString(R.string.action_delete), context?.getString(R.string.alert_delete_partner), getString(R.string.action_delete))
            alertDialog.show(parentFragmentManager, getString(R.string.action_delete))
            // The listener is assigned after show; the request is sent from onCancel, built from
            // the partner's _id and the current teamId, while onConfirm and onInput do nothing.
            alertDialog.listener = object : AlertDialogFragment.BelsavoAlertListener {
                override fun onCancel() {
                    viewModel.deletePartner(PartnerData(partnerId = data?._id, teamId = teamId))
                }

                override fun onConfirm() {}

                override fun onInput(text: String) {

                }

            }
        }

    }
}
