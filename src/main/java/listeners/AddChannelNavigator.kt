/*
 * Navigates from the add-channel fragment to the group-channel screen through its NavHostFragment
 * controller, passing no arguments and no navigation options.
 */
package listeners

import com.app.clivi.R
import com.app.clivi.ui.chat.add.AddChannelFragment
import com.app.clivi.ui.chat.add.AddChannelView
import androidx.navigation.fragment.NavHostFragment

class AddChannelNavigator(val fragment: AddChannelFragment) : AddChannelView.NavigatorListener {

    override fun onNavigateToGroup() {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_addChannelFragment_to_addGroupChannelFragment, null, null
        )
    }

}
