/*
 * Builds a two-tab notifications screen, All and Team, on a ViewPager2 whose pages come from the
 * nested pager adapter and whose tabs are set up by a TabLayoutMediator. During setup the fragment
 * registers itself as the HomeActivity toolbar listener, and of the toolbar callbacks only
 * clear-all does any work. Clear-all starts the clear through the view model and, without waiting
 * for it, empties each tab's existing list and shows its empty message.
 */
package com.app.clivi.ui.home.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.auth.ui.AuthResultListener
import com.app.clivi.R
import com.app.clivi.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.ApiViewStateDuoBinding
import app.binding.ApiViewStatePairBinding
import app.binding.NotificationTabsBinding
import kotlinx.coroutines.launch
import app.notification.AllNotificationListFragment
import app.notification.BaseListFragment
import app.notification.ClearAllNotificationsCoroutine
import app.notification.NotificationListAdapter
import app.notification.TeamNotificationListFragment

class NotificationListFragment : BaseListFragment(), HomeActivity.ToolbarListener {

    private val viewModel: NotificationListViewModel by viewModels()

    companion object {
        // Position of the All tab, also used to build that page's fragment-manager tag, so it must
        // match the position that createFragment maps to AllNotificationListFragment.
        const val ALL_TAB_INDEX = 0
    }

    override fun setupViews() {
        (activity as HomeActivity).toolbarListener = this
        val tabTitles = ArrayList<String>().apply {
            add(getString(R.string.option_all))
            add(getString(R.string.lbl_team))
        }
        binding<NotificationTabsBinding>() {
            vpNotifications.adapter = NotificationPagerAdapter(requireActivity())
            // With saving off, the pager keeps no saved view state of its own; an offscreen limit
            // of 1 with only two pages keeps both tab fragments alive once laid out, which lets
            // onClearAll find both.
            vpNotifications.isSaveEnabled = false
            vpNotifications.offscreenPageLimit = 1
            // The title order, All then Team, lines up with adapter positions 0 and 1.
            TabLayoutMediator(tabsNotification, vpNotifications, AuthResultListener(tabTitles))
                .attach()
        }
    }

    /**
     * Empty, like the other toolbar callbacks below: this screen does not react to these actions.
     */
    override fun onSettings() {
    }

    override fun onMoreOptions(view: View) {
    }

    override fun onEdit() {
    }

    override fun onFilter() {
    }

    override fun onDone() {
    }

    override fun onDoneConfirm() {
    }

    override fun onTeamProfile() {
    }

    override fun onMessage() {
    }

    override fun observeViewModel() {

    }

    override fun onAddTopic() {
    }

    override fun onNext() {
    }

    override fun onClearAll() {
        // The clear runs in the view model's scope, while the lists below are emptied at once,
        // before that call returns.
        viewModel.viewModelScope.launch(block = ClearAllNotificationsCoroutine(viewModel))

        // Clear All tab (index 0)
        val allFragment = requireActivity().supportFragmentManager.findFragmentByTag("f$ALL_TAB_INDEX")
        // FragmentStateAdapter tags each page as f plus its item id, which is the position here; a
        // page never created is not found and its block is skipped.
        if (allFragment is AllNotificationListFragment) {
            val adapter = allFragment.binding<ApiViewStatePairBinding>()
                .rvNotificationList.recyclerView?.adapter as NotificationListAdapter
            adapter.clear()
            allFragment.binding<ApiViewStatePairBinding>().rvNotificationList.showEmptyState(
                emptyMsg = allFragment.getString(R.string.msg_no_notifications)
            )
        }

        // Clear Team tab (index 1)
        val teamFragment = requireActivity().supportFragmentManager.findFragmentByTag("f1")
        if (teamFragment is TeamNotificationListFragment) {
            val adapter = teamFragment.binding<ApiViewStateDuoBinding>()
                .rvNotificationList.recyclerView?.adapter as NotificationListAdapter
            adapter.clear()
            teamFragment.binding<ApiViewStateDuoBinding>().rvNotificationList.showEmptyState(
                emptyMsg = teamFragment.getString(R.string.msg_no_notifications)
            )
        }
    }

    override fun setupListeners() = Unit

    class NotificationPagerAdapter(
        activity: FragmentActivity,
    ) : FragmentStateAdapter(activity) {
        /**
         * getItemCount is 2, so only positions 0 and 1 are requested; any other position falls
         * back to the All list.
         */
        override fun createFragment(position: Int): Fragment =
            when (position) {
                ALL_TAB_INDEX -> AllNotificationListFragment()
                1 -> TeamNotificationListFragment()
                else -> AllNotificationListFragment()
            }

        override fun getItemCount() = 2

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationTabsBinding =
        NotificationTabsBinding.inflate(inflater, container, false)


}
