package listeners

import com.app.clivi.R
import com.app.clivi.ui.chat.add.AddChannelFragment
import com.app.clivi.ui.chat.add.AddChannelView
import extensions.NavigationExt

class AddChannelNavigator(val fragment: AddChannelFragment) : AddChannelView.NavigatorListener {

    override fun onNavigateToGroup() {
        // Only the action id is given. Both later arguments are null, so no arguments or options
        // travel with it.
        NavigationExt.findNavController(fragment).n(
            R.id.action_addChannelFragment_to_addGroupChannelFragment, null, null
        )
    }

}
