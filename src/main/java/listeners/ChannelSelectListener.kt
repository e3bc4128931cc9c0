/*
 * Forwards the selected list unchanged to the fragment's view model as a Selected event, without
 * checking its element type.
 */
package listeners

import channelstate.UserListState
import com.app.clivi.ui.chat.add.AddChannelFragment
import com.app.clivi.ui.chat.add.AddChannelView
import java.util.ArrayList

class ChannelSelectListener(val fragment: AddChannelFragment) : AddChannelView.ChannelSelectListener {
    override fun onSelected(it: ArrayList<*>) {
        fragment.viewModel.onEvent(
            UserListState.Event.Selected(it)
        )
    }

}
