/*
 * Creates MessageListHeaderViewModel instances for one channel id by looking up a class-to-creator
 * map. Both create overloads end in that lookup, and any other requested class throws.
 */
package app.chat.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The Factory you can use to create new [MessageListHeaderViewModel] instances.
 *
 * @param cid The channel id.
 */
public class MessageListViewModelFactory(public val cid: String) : ViewModelProvider.Factory {

    /**
     * The map has one entry, so only MessageListHeaderViewModel can be made.
     */
    private val creators: Map<Class<*>, () -> ViewModel> = mapOf(
        MessageListHeaderViewModel::class.java to MessageListViewModelCreator(this)
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact class, so a subclass misses and throws; the message lists the
        // supported simple names.
        return creators[modelClass]?.invoke() as? T
            ?: throw IllegalArgumentException(
                "MessageListViewModelFactory can only create instances of the following classes: ${
                creators.keys.joinToString(
                    transform = { it.simpleName }
                )
                }"
            )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
