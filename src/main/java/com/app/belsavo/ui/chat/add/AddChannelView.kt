/*
 * Builds a vertical layout in code: the header, the group button, a progress bar, an empty text, a
 * scrolling user list that ends in a load-more button, and a message list and input. The user list
 * and the channel views share the free height, but showChannel switches between them, so only one
 * is visible. Row taps and header member taps both call toggle, which keeps the selection and
 * reports a copy of it to two listeners. The owner fills the list through setUsers, addUsers,
 * showEmpty and showLoading from its search state.
 */
package com.app.clivi.ui.chat.add

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.app.clivi.R
import com.app.clivi.ui.chat.add.header.AddChannelHeaderView
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.list.MessageListView

/**
 * Picks the members of a new channel: the header with the chosen members and the search field,
 * the users found, and, once members are chosen, their channel's messages and input.
 */
class AddChannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnUsersSelectedListener {
        fun onUsersSelected(it: ArrayList<User>)
    }

    fun interface ChannelSelectListener {
        fun onSelected(it: ArrayList<*>)
    }

    fun interface NavigatorListener {
        fun onNavigateToGroup()
    }

    fun interface Listener {
        fun onAddClicked()
    }

    fun interface EndReachedListener {
        fun onEndReached()
    }

    val headerView = AddChannelHeaderView(context)
    val createGroupButton = Button(context).apply { text = context.getString(R.string.lbl_create_group) }
    val loadingView = ProgressBar(context)
    val emptyStateView = TextView(context).apply { text = context.getString(R.string.lbl_no_users_found) }
    val usersView = LinearLayout(context).apply { orientation = VERTICAL }
    val usersScrollView = ScrollView(context).apply { addView(usersView) }
    val loadMoreButton = Button(context).apply { text = context.getString(R.string.lbl_load_more) }
    val messageListView = MessageListView(context)
    val messageInputView = MessageInputView(context)

    /**
     * Kept in pick order, with at most one entry per user id, since toggle removes a matching id
     * before it would add.
     */
    private val selected = ArrayList<User>()
    /**
     * Every listener starts as a no-op, so a callback that fires before its setter is called does
     * nothing.
     */
    private var usersSelectedListener = OnUsersSelectedListener { }
    private var channelSelectListener = ChannelSelectListener { }
    private var navigatorListener = NavigatorListener { }
    private var endReachedListener = EndReachedListener { }

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(createGroupButton)
        addView(loadingView)
        addView(emptyStateView)
        addView(usersScrollView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // The load-more button stays the last child of usersView. Rows are inserted before it, and
        // clears remove every child but it.
        usersView.addView(loadMoreButton)
        addView(messageListView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(messageInputView)
        createGroupButton.setOnClickListener { navigatorListener.onNavigateToGroup() }
        loadMoreButton.setOnClickListener { endReachedListener.onEndReached() }
        headerView.memberClickListener = app.chat.addmembers.MemberClickListener { toggle(it) }
        showChannel(false)
    }

    /** The users that were picked, in the order they were picked. */
    val selectedUsers: List<User> get() = selected

    fun setOnUsersSelectedListener(listener: OnUsersSelectedListener) {
        usersSelectedListener = listener
    }

    fun setChannelSelectListener(listener: ChannelSelectListener) {
        channelSelectListener = listener
    }

    fun setNavigatorListener(listener: NavigatorListener) {
        navigatorListener = listener
    }

    fun setEndReachedListener(listener: EndReachedListener) {
        endReachedListener = listener
    }

    fun setSearchInputListener(listener: app.chat.addmembers.MembersInputListener) {
        headerView.membersInputListener = listener
    }

    /** Group channels are named on the next screen, so this screen hides its group button there. */
    fun setGroupButtonVisible(visible: Boolean) {
        createGroupButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPaginationEnabled(enabled: Boolean) {
        loadMoreButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        loadingView.visibility = View.VISIBLE
        emptyStateView.visibility = View.GONE
    }

    fun showEmpty() {
        loadingView.visibility = View.GONE
        // Removes every row but the last child, the load-more button. With only the button present
        // the count is zero and nothing is removed.
        usersView.removeViews(0, usersView.childCount - 1)
        emptyStateView.visibility = View.VISIBLE
    }

    fun setUsers(users: List<User>) {
        usersView.removeViews(0, usersView.childCount - 1)
        addUsers(users)
    }

    fun addUsers(users: List<User>) {
        loadingView.visibility = View.GONE
        emptyStateView.visibility = View.GONE
        users.forEach { user ->
            usersView.addView(TextView(context).apply {
                // A user with an empty name is listed by id.
                text = user.name.ifEmpty { user.id }
                setPadding(16, 16, 16, 16)
                setOnClickListener { toggle(user) }
            }, usersView.childCount - 1)
        }
    }

    /** Shows the chosen members' channel in place of the users found. */
    fun showChannel(show: Boolean) {
        messageListView.visibility = if (show) View.VISIBLE else View.GONE
        messageInputView.visibility = if (show) View.VISIBLE else View.GONE
        usersScrollView.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun toggle(user: User) {
        // removeAll returns true when a user with this id was already picked, which unpicks it.
        // Otherwise the user is added at the end.
        if (!selected.removeAll { it.id == user.id }) selected.add(user)
        // The header is redrawn and its search cleared on every change. Both listeners then
        // receive their own copy, so changes they make to it do not reach this list.
        headerView.setMembers(selected)
        headerView.clearQuery()
        usersSelectedListener.onUsersSelected(ArrayList(selected))
        channelSelectListener.onSelected(ArrayList(selected))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
