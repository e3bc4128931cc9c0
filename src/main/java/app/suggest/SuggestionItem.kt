/*
 * Suggestion entries as a closed set of two kinds, a command or a user mention, each compared by
 * value.
 */
package app.suggest

import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.User

sealed class SuggestionItem {

    data class CommandItem(val command: Command) : SuggestionItem()

    data class MentionItem(val user: User) : SuggestionItem()
}
