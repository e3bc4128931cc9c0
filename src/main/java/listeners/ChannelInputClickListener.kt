/*
 * Turns the send-button click into a Clear event on the fragment's view model; nothing else runs
 * on click.
 */
package listeners

import channelstate.UserListState
import com.app.clivi.ui.chat.add.AddChannelFragment
import io.getstream.chat.android.ui.message.input.MessageInputView

class ChannelInputClickListener(val fragment: AddChannelFragment) : MessageInputView.SendMessageButtonClickListener {

    override fun onClick() {
        fragment.viewModel.onEvent(
            UserListState.Event.Clear
        )
    }
}
