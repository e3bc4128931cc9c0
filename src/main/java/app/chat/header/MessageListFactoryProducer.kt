/*
 * Returns the same-package MessageListViewModelFactory it holds, not the Stream UI one.
 */
package app.chat.header

public class MessageListFactoryProducer(private val factory: MessageListViewModelFactory) : () -> MessageListViewModelFactory {
    override fun invoke(): MessageListViewModelFactory {
        return factory
    }
}
