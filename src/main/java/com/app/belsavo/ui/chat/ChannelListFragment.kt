/*
 * Lists the messaging channels that have the stored user as a member and opens ChannelActivity
 * when one is tapped. Inside a lifecycle coroutine, a filter is built and passed to a channel list
 * view model factory with the default sort, and the view model is bound to channelListView.
 * Nothing is bound when the chat client is not set.
 */
package com.app.clivi.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.clivi.Application
import com.app.clivi.databinding.FragmentChannelListBinding
import app.chat.header.BaseChannelListFragment
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel as ToggleViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.bindView
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory as ToggleViewModelFactory
import kotlinx.coroutines.launch

class ChannelListFragment() : BaseChannelListFragment<FragmentChannelListBinding>() {


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChannelListBinding {
        return FragmentChannelListBinding.inflate(inflater, container, false)
    }

    // Override Methods
    override fun setListeners() {

    }

    override fun setupObservers() {

    }



    override fun initView() {

        lifecycleScope.launch {

            // With no chat client the list view stays unbound, and taps do nothing because no
            // click listener is set.
            if (Application.chatClient == null) return@launch

            // Only messaging channels the current user is a member of
            val filter = Filters.and(
                Filters.eq("type", "messaging"),
                Filters.`in`("members", listOf(preferences.getUserId()!!))
            )
            // The filter above throws NullPointerException when no user id is stored.
            val factory = ToggleViewModelFactory(filter, ToggleViewModel.DEFAULT_SORT)


            // Scoped to this fragment and created from the factory only on first access.
            val channelsViewModel: ToggleViewModel by viewModels { factory }

            channelsViewModel.bindView(binding.channelListView, this@ChannelListFragment)
            binding.channelListView.setChannelItemClickListener(object : ChannelListView.ChannelClickListener {
                override fun onClick(channel: Channel) {
                    // The channel's id is passed as teamId, so the intent carries "messaging:"
                    // plus that id. Because id is null, no id, name or image extras are added.
                    startActivity(ChannelActivity.createIntent(requireContext(), channel.id, null, null, null))

                }
            })
        }
    }


}
