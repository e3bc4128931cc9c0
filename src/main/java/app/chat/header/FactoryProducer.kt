/*
 * Supplies the Stream UI MessageListViewModelFactory it was built with, returning that same
 * instance on every call.
 */
package app.chat.header

import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory

public class FactoryProducer(private val factory: MessageListViewModelFactory) : () -> MessageListViewModelFactory {
    override fun invoke(): MessageListViewModelFactory {
        return factory
    }
}
