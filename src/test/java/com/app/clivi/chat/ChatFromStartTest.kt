/*
 * Runs chat from a signed-in home screen: opening a channel from the list, creating a group, and
 * messaging from a profile or a team screen. Each test resets ChatStandIn, starts the api, creates
 * a player and signs in. It then seeds chat users, channels or messages through ChatStandIn and
 * checks both what the screens show and what ChatStandIn stored. view waits through AppStart.until
 * for a shown view that matches a predicate, text and send build on it, and AppStart.next picks up
 * each newly opened activity.
 */
package com.app.clivi.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.app.clivi.R
import backend.ApiStandIn
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.click
import com.app.clivi.start.AppStart.find
import com.app.clivi.start.AppStart.until
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView
import io.getstream.chat.android.ui.message.input.MessageInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: home's chat button, the channel list, a channel and its messages, a new group. */
@RunWith(RobolectricTestRunner::class)
class ChatFromStartTest {
    private lateinit var api: ApiStandIn
    private val ann = User(id = "ann", name = "Ann")

    @Before
    fun start() {
        ChatStandIn.reset()
        api = AppStart.startApi()
    }

    @After
    fun stop() = api.stop()

    /** The first shown view that [matches] (waits for it). */
    private fun view(activity: Activity, matches: (View) -> Boolean): View {
        var found: View? = null
        fun walk(view: View) {
            // isShown also covers ancestors, so the children of a hidden view never match even
            // though they are still walked.
            if (found == null && view.isShown && matches(view)) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // found is not cleared between passes; the walk repeats until one pass sets it, and the
        // first match in depth-first order wins.
        until { walk(activity.window.decorView); found != null }
        return found!!
    }

    private fun text(activity: Activity, text: String) = view(activity) { it is TextView && it.text.toString() == text }

    private fun send(activity: Activity, message: String) {
        // The input view is found by resource name in the window, then the message is typed into
        // its field and sent.
        val input = activity.window.decorView.findViewById<MessageInputView>(activity.resources.getIdentifier("messageInputView", "id", activity.packageName))
        input.inputField.setText(message)
        input.sendButton.performClick()
    }

    @Test
    fun aChannelOpensFromTheListAndTakesAReply() {
        val me = AppStart.player(api)
        val home = AppStart.signIn()
        ChatStandIn.upsertUser(ann)
        // The channel has me as a member and is created on ann's behalf, and ann sends "gg" into
        // it before the chat screen opens.
        val channel = ChatStandIn.getOrCreateChannel("messaging", "", listOf(me["_id"] as String), emptyMap(), ann)
        ChatStandIn.sendMessage(channel.cid, Message(text = "gg"), ann)

        click(home, "ivSend")
        val chat = AppStart.next()
        // The list row is picked by text ending in the sender's name and last message on two
        // lines.
        view(chat) { it is TextView && it.text.endsWith("Ann\ngg") }.performClick()
        val open = AppStart.next()
        // Inside the channel each message is expected to read "name: text".
        text(open, "Ann: gg")
        send(open, "see you")
        text(open, "Player One: see you")
        assertEquals(listOf("gg", "see you"), ChatStandIn.getChannel(channel.cid)!!.messages.map { it.text })
    }

    @Test
    fun aGroupMadeFromTheChatScreenOpensWithItsMembers() {
        val me = AppStart.player(api)
        val home = AppStart.signIn()
        ChatStandIn.upsertUser(ann)
        click(home, "ivSend")
        val chat = AppStart.next()
        (find(chat, "channelListHeaderView") as ChannelListHeaderView).actionButton.performClick()
        text(chat, "Create group").performClick()
        // the group screen: the members picked from the users found, and a name
        val name = view(chat) { it is EditText && it.hint == "Group name" } as EditText
        text(chat, "Ann").performClick()
        text(chat, "Create group").performClick()
        // Without a name the field shows an error, and no messaging channel exists yet.
        assertEquals("Give the group a name", name.error.toString())
        assertEquals(0, ChatStandIn.queryChannels(QueryChannelsRequest(Filters.eq("type", "messaging"))).size)
        name.setText("Raiders")
        text(chat, "Create group").performClick()
        val open = AppStart.next()
        send(open, "welcome")
        text(open, "Player One: welcome")
        val group = ChatStandIn.queryChannels(QueryChannelsRequest(Filters.eq("name", "Raiders"))).single()
        // The group's members must be the picked user and the signed-in player, and no one else.
        assertEquals(setOf("ann", me["_id"]), group.members.map { it.user.id }.toSet())
    }

    @Test
    fun theMessageButtonOfAProfileOpensTheChannelWithThatUserOnce() {
        val me = AppStart.player(api)
        val other = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        val home = AppStart.signIn()
        val members = listOf(me["_id"] as String, other["_id"] as String)
        // The profile's message button is used twice; the single() below then proves both sends
        // reached one shared channel.
        repeat(2) {
            // as the home screen's live list opens a player's profile
            Navigation.findNavController(home, R.id.fragmentContainer)
                .navigate(R.id.action_home_to_otherUserProfileFragment, bundleOf("user_id" to other["_id"]))
            click(home, "btnProfileMessage")
            send(AppStart.next(), "hi $it")
        }
        val channel = ChatStandIn.queryChannels(QueryChannelsRequest(Filters.eq("members", members))).single()
        assertEquals(listOf("hi 0", "hi 1"), channel.messages.map { it.text })
    }

    @Test
    fun theTeamScreensMessageButtonOpensTheTeamChannel() {
        val me = AppStart.player(api)
        val other = AppStart.player(api, "ann@example.com", name = "Ann", username = "ann")
        // The team is written straight into the api store with both players as members; its _id
        // becomes the channel id.
        val team = api.store.insert("teams", linkedMapOf("teamName" to "Raiders", "teamOwner" to me["_id"], "teamSize" to "5",
            "teamStatus" to "open", "teamMembers" to arrayListOf(me["_id"], other["_id"]), "isDeleted" to false, "ggCoins" to 0))
        val home = AppStart.signIn()
        click(home, "teams")
        AppStart.clickText(home, "Raiders")
        // The message button is tapped only once the team channel exists.
        until { ChatStandIn.getChannel("messaging:${team["_id"]}") != null }
        click(home, "ivMessage")
        val open = AppStart.next()
        text(open, "Raiders")
        send(open, "gl hf")
        val channel = ChatStandIn.getChannel("messaging:${team["_id"]}")!!
        // The team channel must have the two team members, and the one message sent.
        assertEquals(setOf(me["_id"], other["_id"]), channel.members.map { it.user.id }.toSet())
        assertEquals(listOf("gl hf"), channel.messages.map { it.text })
    }
}
