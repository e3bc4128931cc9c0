/*
 * Tests the add-channel screen and UserListState, the view model under it, against a ChatClient
 * that is built and connected as "me" after ChatStandIn.reset runs in each setUp. openAddChannel
 * hosts a NavHostFragment in a bare FragmentActivity and starts graph_chat at addChannelFragment.
 * The other tests drive UserListState directly through onEvent and read its state, paginationState
 * and channelState.
 */
package com.app.clivi.chat

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import channelstate.UserListState
import com.app.clivi.R
import com.app.clivi.ui.chat.add.AddChannelFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starting a conversation: the add-channel screen and the user search it rests on. */
@RunWith(RobolectricTestRunner::class)
class AddChannelTest {

    private lateinit var client: ChatClient

    @Before
    fun setUp() {
        ChatStandIn.reset()
        client = ChatClient.Builder("test-key", org.robolectric.RuntimeEnvironment.getApplication()).build()
        client.connectUser(User(id = "me", name = "Me"), "chat-token").execute()
    }

    /**
     * Runs every pending main-looper task, so work posted by clicks and navigation is done before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openAddChannel(): AddChannelFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The activity gets an AppCompat theme before any fragment view is inflated in it.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val host = NavHostFragment()
        // commitNow adds the host at once, so its navController is ready for the next line; making
        // it primary lets the current child be read back as the primary fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // startDestination is changed before the graph is set, so addChannelFragment is the first
        // screen shown.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.graph_chat).apply {
            startDestination = R.id.addChannelFragment
        }
        idle()
        // The primary navigation fragment of the host's child manager is the current destination,
        // here AddChannelFragment.
        return host.childFragmentManager.primaryNavigationFragment as AddChannelFragment
    }

    /**
     * Only direct TextView children are kept; child views of other types are dropped.
     */
    private fun rowsOf(view: LinearLayout) = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>()

    @Test
    fun pickingAUserOpensTheirChannelAndTheFirstMessageGoesThere() {
        ChatStandIn.upsertUser(User(id = "ann", name = "Ann"))
        ChatStandIn.upsertUser(User(id = "bob", name = "Bob"))
        val fragment = openAddChannel()
        val view = fragment.addChannelView!!

        // The load-more button is a TextView in the same layout, so it is dropped by identity,
        // leaving the user rows.
        val rows = rowsOf(view.usersView).filter { it !== view.loadMoreButton }
        assertEquals(listOf("Ann", "Bob"), rows.map { it.text.toString() })
        rows[0].performClick()
        idle()

        view.messageInputView.inputField.setText("hello Ann")
        view.messageInputView.sendButton.performClick()
        idle()

        // The channel is found by its member list, me and ann, and the test expects exactly one.
        val channels = client.queryChannels(
            QueryChannelsRequest(Filters.eq("members", listOf("me", "ann")))
        ).execute().data()
        assertEquals(1, channels.size)
        assertEquals(listOf("hello Ann"), channels[0].messages.map { it.text })
        // After the send the message list is expected to stay GONE.
        assertEquals(android.view.View.GONE, view.messageListView.visibility)
    }

    @Test
    fun searchFindsUsersByNameAndPagesThroughThem() {
        // PAGE_SIZE + 5 players plus Zed make PAGE_SIZE + 6 users, so the first page is full and
        // the next holds 6; if PAGE_SIZE were 30, 36 users give 30 and then 6.
        repeat(UserListState.PAGE_SIZE + 5) { ChatStandIn.upsertUser(User(id = "p$it", name = "Player %02d".format(it))) }
        ChatStandIn.upsertUser(User(id = "zed", name = "Zed Smith"))
        val viewModel = UserListState(client)

        val first = viewModel.state.value as UserListState.State.Result
        assertEquals(UserListState.PAGE_SIZE, first.users.size)
        assertEquals(false, viewModel.paginationState.value!!.endReached)
        viewModel.onEvent(UserListState.Event.ReachedEndOfList)
        val more = viewModel.state.value as UserListState.State.MoreResults
        assertEquals(6, more.users.size)
        assertTrue(viewModel.paginationState.value!!.endReached)

        // "smi" matches only "Zed Smith", so the result is that single user.
        viewModel.onEvent(UserListState.Event.SearchInputChanged("smi"))
        assertEquals(listOf("zed"), (viewModel.state.value as UserListState.State.Result).users.map { it.id })
        viewModel.onEvent(UserListState.Event.SearchInputChanged("nobody"))
        // A search with no match gives the Empty state, not a Result with an empty list.
        assertEquals(UserListState.State.Empty, viewModel.state.value)
    }

    @Test
    fun theSameMembersGetTheSameChannelAndAnEmptyPickClearsIt() {
        ChatStandIn.upsertUser(User(id = "ann", name = "Ann"))
        val viewModel = UserListState(client)
        viewModel.onEvent(UserListState.Event.Selected(arrayListOf(User(id = "ann"))))
        val first = viewModel.channelState.value as UserListState.ChannelState.Success
        viewModel.onEvent(UserListState.Event.Selected(arrayListOf(User(id = "ann"))))
        // Selecting the same member again yields an equal Success, so no second channel is made.
        assertEquals(first, viewModel.channelState.value)

        viewModel.onEvent(UserListState.Event.Selected(arrayListOf<User>()))
        // An empty selection resets channelState to Idle.
        assertEquals(UserListState.ChannelState.Idle, viewModel.channelState.value)
    }

    @Test
    fun withoutAConnectedUserNoChannelIsMade() {
        client.disconnect(false).execute()
        val viewModel = UserListState(client)
        // Without a connected user the list starts Empty and a selection ends in Failed.
        assertEquals(UserListState.State.Empty, viewModel.state.value)
        viewModel.onEvent(UserListState.Event.Selected(arrayListOf(User(id = "ann"))))
        assertTrue(viewModel.channelState.value is UserListState.ChannelState.Failed)
    }
}
