/*
 * Builds a fresh MessageListHeaderViewModel for the factory's cid each time it is invoked.
 */
package app.chat.header

import androidx.lifecycle.ViewModel

public class MessageListViewModelCreator(private val factory: MessageListViewModelFactory) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return MessageListHeaderViewModel(factory.cid)
    }
}
