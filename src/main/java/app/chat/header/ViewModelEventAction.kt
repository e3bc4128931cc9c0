/*
 * Sends BackButtonPressed to the lazily held MessageListViewModel on each run; reading value
 * creates it on first use.
 */
package app.chat.header

import androidx.lifecycle.ViewModelLazy
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel

public class ViewModelEventAction(private val viewModel: ViewModelLazy<MessageListViewModel>) : () -> Unit {
    override fun invoke() {
        viewModel.value.onEvent(MessageListViewModel.Event.BackButtonPressed)
    }
}
