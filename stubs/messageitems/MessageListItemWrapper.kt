// Stand-in for the Stream chat SDK 5.x (not served by any registry): what a message list shows at once,
// its rows (messages, date separators...) and whether someone is typing.
package messageitems

open class MessageListItemWrapper(
    val items: List<Any> = emptyList(),
    val isTyping: Boolean = false,
    val isThread: Boolean = false,
)
