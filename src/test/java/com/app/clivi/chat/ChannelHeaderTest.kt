/*
 * Checks the header that MessageListHeaderViewModel binds to a MessageListHeaderView for one
 * channel, with a ChatClient connected as "me" before each test. header builds the view model for
 * a cid through MessageListViewModelFactory, binds a fresh view with the activity as owner, and
 * idles the main looper. That idle is what lets the bound title and subtitle reach the view before
 * the tests read them.
 */
package com.app.clivi.chat

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chat.header.MessageListHeaderViewModel
import app.chat.header.MessageListViewModelFactory
import app.chat.header.bindView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The header of a channel (ChannelActivity's): its title, who is in it, and the thread mode. */
@RunWith(RobolectricTestRunner::class)
class ChannelHeaderTest {

    private lateinit var client: ChatClient

    @Before
    fun setUp() {
        ChatStandIn.reset()
        client = ChatClient.Builder("test-key", RuntimeEnvironment.getApplication()).build()
        client.connectUser(User(id = "me", name = "Me"), "chat-token").execute()
    }

    private fun header(cid: String): Pair<MessageListHeaderViewModel, MessageListHeaderView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model is kept in the activity's ViewModelProvider, and the factory hands it the
        // cid.
        val viewModel = ViewModelProvider(activity, MessageListViewModelFactory(cid)).get(MessageListHeaderViewModel::class.java)
        val view = MessageListHeaderView(activity)
        viewModel.bindView(view, activity)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel to view
    }

    @Test
    fun aTeamChannelShowsItsNameAndMemberCount() {
        ChatStandIn.upsertUser(User(id = "ann", name = "Ann"))
        client.createChannel("messaging", "team1", listOf("ann", "bob"), mapOf("name" to "Raiders")).execute()
        val (_, view) = header("messaging:team1")
        assertEquals("Raiders", view.titleView.text.toString())
        // The members are the two listed plus the connected creator, three in all, and the test
        // expects one of them online.
        assertEquals("3 members, 1 online", view.subtitleView.text.toString())
    }

    @Test
    fun aOneToOneChannelIsSubtitledWithTheOtherUsersName() {
        ChatStandIn.upsertUser(User(id = "ann", name = "Ann"))
        // An empty id leaves the cid to the chat side, so the test finds the channel by its
        // members, me and ann.
        client.createChannel("messaging", "", listOf("ann"), emptyMap()).execute()
        val cid = ChatStandIn.queryChannels(
            io.getstream.chat.android.client.api.models.QueryChannelsRequest(
                io.getstream.chat.android.client.models.Filters.eq("members", listOf("me", "ann"))
            )
        ).single().cid
        val (_, view) = header(cid)
        assertEquals("Ann", view.subtitleView.text.toString())
    }

    @Test
    fun aThreadReplacesTheSubtitleUntilItIsLeft() {
        client.createChannel("messaging", "team1", listOf("ann"), emptyMap()).execute()
        val (viewModel, view) = header("messaging:team1")
        // The members subtitle is kept so it can be compared after the thread is left.
        val members = view.subtitleView.text.toString()
        viewModel.setActiveThread(Message(id = "m1", text = "parent"))
        assertEquals("Thread", view.subtitleView.text.toString())
        // After resetThread the subtitle must return to the members text, not stay on "Thread".
        viewModel.resetThread()
        assertEquals(members, view.subtitleView.text.toString())
    }
}
