/*
 * Wraps one Stream UI MessageListViewModelFactory as a no-argument function that hands back that
 * same instance every time.
 */
package app.chat.header

import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory

public class FactoryProvider(private val factory: MessageListViewModelFactory) : () -> MessageListViewModelFactory {
    override fun invoke(): MessageListViewModelFactory {
        return factory
    }
}
