// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): builds the
// channel list view model for a filter.
package io.getstream.chat.android.ui.channel.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel

class ChannelListViewModelFactory(private val filter: FilterObject, private val sort: Any? = ChannelListViewModel.DEFAULT_SORT) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The SDK's factory also takes a limit and member and message limits, while here the view
        // model always gets its defaults.
        require(modelClass == ChannelListViewModel::class.java) { "ChannelListViewModelFactory can only create ChannelListViewModel" }
        return ChannelListViewModel(filter, sort) as T
    }
}
