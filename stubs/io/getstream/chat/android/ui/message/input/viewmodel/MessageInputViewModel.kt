// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the view model of
// the message input (it sends a message to the channel, or to the active thread, or edits the
// message offered for editing), and its binding to MessageInputView.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.LogFilter
import app.logging.NoOpLogger
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.ui.message.input.MessageInputView
import logger.TaggedLogger

class MessageInputViewModel @JvmOverloads constructor(
    val cid: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    /** Where its error lines go: nowhere, as the chat logger's default (no-op logger). */
    val logContext = TaggedLogger("Chat:MessageInputViewModel", NoOpLogger, LogFilter { _, _ -> true })

    private val activeThread = MutableLiveData<Message?>(null)
    private val editing = MutableLiveData<Message?>(null)
    private val lastError = MutableLiveData<String?>(null)

    val messageToEdit: LiveData<Message?> get() = editing
    val errors: LiveData<String?> get() = lastError

    fun setActiveThread(parentMessage: Message) {
        activeThread.value = parentMessage
    }

    fun resetThread() {
        activeThread.value = null
    }

    fun postMessageToEdit(message: Message) {
        editing.value = message
    }

    fun sendMessage(text: String) {
        val message = Message(cid = cid, text = text, parentId = activeThread.value?.id)
        chatClient.channel(cid).sendMessage(message).enqueue { report(it) }
    }

    fun editMessage(message: Message) {
        chatClient.updateMessage(message).enqueue { report(it) }
        editing.value = null
    }

    private fun report(result: Result<Message>) {
        lastError.value = if (result.isError) result.error().message else null
    }
}

fun MessageInputViewModel.bindView(view: MessageInputView, lifecycleOwner: LifecycleOwner) {
    view.setSendMessageHandler { text ->
        val edited = messageToEdit.value
        if (edited != null) editMessage(edited.copy(text = text)) else sendMessage(text)
    }
    messageToEdit.observe(lifecycleOwner) { it?.let { message -> view.setInputText(message.text) } }
}
