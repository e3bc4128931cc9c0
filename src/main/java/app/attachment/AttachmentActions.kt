/*
 * Holds message actions and runs the first one whose matches() returns true; the message, provider
 * and swipe view arguments are not consulted.
 */
package app.attachment

import android.view.ViewGroup
import io.getstream.chat.android.client.models.Message
import selection.UserSelectionProvider

// The constructor argument is ignored; the list of actions is always empty.
class AttachmentActions(
    @Suppress("UNUSED_PARAMETER") marker: Any?
) {
    val items: List<MessageAction> = listOf()

    fun hasMatch(message: Message): Boolean = items.any { it.matches() }

    fun performFirstMatch(
        message: Message,
        provider: UserSelectionProvider,
        swipeView: ViewGroup
    ) {
        // first throws NoSuchElementException when nothing matches, so hasMatch must be true
        // before this is called.
        items.first { it.matches() }.apply {
            perform()
        }
    }

    constructor() : this(null)
}
