/*
 * Passes each string received through b, unchanged, to the header view's members input listener.
 */
package app.ui.search

import com.app.clivi.ui.chat.add.group.header.AddGroupChannelHeaderView
import io.getstream.chat.android.ui.search.SearchInputView

class SearchQueryListener(val headerView: AddGroupChannelHeaderView) : SearchInputView.a_2 {
    override fun b(it: String) {
        headerView.membersInputListener.onMembersInputChanged(it)
    }
}
