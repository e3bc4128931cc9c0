// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): builds the
// message list and message input view models of one channel.
package io.getstream.chat.android.ui.message.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel

class MessageListViewModelFactory(private val cid: String, private val messageId: String? = null) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(cid, messageId)
        MessageInputViewModel::class.java -> MessageInputViewModel(cid)
        else -> throw IllegalArgumentException("MessageListViewModelFactory can't create ${modelClass.simpleName}")
    } as T
}
