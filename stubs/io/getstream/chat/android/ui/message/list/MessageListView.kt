// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the list of a
// channel's messages, one row each ("sender: text"); a long press on a row hands its message to the
// edit handler.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.getstream.chat.android.client.models.Message

/**
 * A plain scroll view that adds one row per message, where the SDK's list is recycled and loads
 * older messages as it is scrolled.
 */
class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    fun interface MessageEditHandler {
        fun onMessageEdit(message: Message)
    }

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var editHandler = MessageEditHandler { }
    private var shown: List<Message> = emptyList()

    init {
        addView(rows)
    }

    /** The messages on screen, oldest first. */
    val messages: List<Message> get() = shown

    fun setMessageEditHandler(handler: MessageEditHandler) {
        editHandler = handler
    }

    private var deletedMessageVisibility = DeletedMessageVisibility.ALWAYS_VISIBLE

    /** Which deleted messages stay on the list (as their row); the list is shown again with it. */
    fun setDeletedMessageVisibility(visibility: DeletedMessageVisibility) {
        deletedMessageVisibility = visibility
        showMessages(shown)
    }

    fun showMessages(messages: List<Message>) {
        shown = messages
        rows.removeAllViews()
        messages.filter { it.deletedAt == null || isDeletedShown(it) }.forEach { message ->
            rows.addView(TextView(context).apply {
                val body = message.text.ifEmpty { message.attachments.firstOrNull()?.type.orEmpty() }
                text = "${message.user.name.ifEmpty { message.user.id }}: $body"
                setPadding(16, 8, 16, 8)
                // A long press goes straight to the edit handler, where the SDK's list first opens
                // its message options menu.
                setOnLongClickListener { editHandler.onMessageEdit(message); true }
            })
        }
        post { fullScroll(FOCUS_DOWN) }
    }

    private fun isDeletedShown(message: Message): Boolean = when (deletedMessageVisibility) {
        DeletedMessageVisibility.ALWAYS_VISIBLE -> true
        DeletedMessageVisibility.VISIBLE_FOR_CURRENT_USER ->
            message.user.id == io.getstream.chat.android.client.ChatClient.instance().getCurrentUser()?.id
        DeletedMessageVisibility.ALWAYS_HIDDEN -> false
    }
}

/** Which deleted messages a message list keeps showing. */
enum class DeletedMessageVisibility { ALWAYS_VISIBLE, VISIBLE_FOR_CURRENT_USER, ALWAYS_HIDDEN }
