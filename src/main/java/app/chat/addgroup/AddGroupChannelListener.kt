/*
 * Forwards users picked in an AddChannelView to the fragment's view model by replacing its
 * mutableUsers value.
 */
package app.chat.addgroup

import com.app.clivi.ui.chat.add.AddChannelView
import com.app.clivi.ui.chat.add.group.AddGroupChannelFragment
import io.getstream.chat.android.client.models.User

class AddGroupChannelListener(
    private val fragment: AddGroupChannelFragment
) : AddChannelView.OnUsersSelectedListener {
    override fun onUsersSelected(it: ArrayList<User>) {
        // Setting value must happen on the main thread; observers get the whole new list.
        fragment.viewModel.mutableUsers.value = it
    }
}
