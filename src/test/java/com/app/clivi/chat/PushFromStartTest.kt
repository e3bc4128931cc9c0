/*
 * Hands pushes to BelsavoMessagingService the way Firebase would, then follows the notifications
 * it posts. The chat test signs in and disconnects the app's chat client, so the new message
 * reaches the app only through the push. It then passes the channel type, id and message id to
 * onMessageReceived, waits for the matching notification, and opens the activity its tap names.
 * The app test sends a notification type and content id, and checks the home destination and
 * argument the tap opens.
 */
package com.app.clivi.chat

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import backend.ApiStandIn
import androidx.navigation.Navigation
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.service.BelsavoMessagingService
import com.app.clivi.start.AppStart
import com.app.clivi.start.AppStart.until
import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.message.list.MessageListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's start: a chat push reaches the messaging service, and its notification opens the channel. */
@RunWith(RobolectricTestRunner::class)
class PushFromStartTest {
    private lateinit var api: ApiStandIn
    /**
     * A getter, so each read gets the shadow of the current notification manager.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun start() {
        ChatStandIn.reset()
        api = AppStart.startApi()
    }

    @After
    fun stop() = api.stop()

    @Test
    fun aChatPushIsShownAndItsTapOpensTheChannel() {
        val me = AppStart.player(api)
        AppStart.signIn()
        val ann = ChatStandIn.upsertUser(User(id = "ann", name = "Ann"))
        val channel = ChatStandIn.getOrCreateChannel("messaging", "", listOf(me["_id"] as String), emptyMap(), ann)
        // Sent while the app's chat connection was away: the push is what brings it.
        val client = Application.chatClient!!
        // The test waits for the connection first, so the disconnect that follows closes a live
        // connection.
        until { client.isConnected() }
        client.disconnect(false).execute()
        val sent = ChatStandIn.sendMessage(channel.cid, Message(text = "are you on?"), ann)

        // The host's part: Firebase starts the service and hands it the push.
        val service = Robolectric.buildService(BelsavoMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("chat").addData("channel_type", "messaging")
            .addData("channel_id", channel.id).addData("message_id", sent.id).build())
        // The body is read from the "android.text" extra; for a chat message it reads "sender :
        // text".
        until { notifications.allNotifications.any { it.extras.getCharSequence("android.text").toString() == "Ann : are you on?" } }

        val shown = notifications.allNotifications.first { it.extras.getCharSequence("android.text").toString() == "Ann : are you on?" }
        // The activity class comes from the last intent saved in the notification's pending
        // intent, so the test opens whatever the tap targets and checks its class afterwards.
        val opened: Activity = Robolectric.buildActivity(Class.forName(shadowOf(shown.contentIntent).savedIntents.last().component!!.className) as Class<Activity>,
            shadowOf(shown.contentIntent).savedIntents.last()).setup().get()
        val list = AppStart.find(opened, "messageListView") as MessageListView
        // The opened channel must list exactly the one message sent while the client was away.
        until { list.messages.map { it.text } == listOf("are you on?") }
        assertEquals("ChannelActivity", opened.javaClass.simpleName)
    }

    @Test
    fun anAppPushOpensTheScreenItNames() {
        AppStart.player(api)
        AppStart.signIn()
        val service = Robolectric.buildService(BelsavoMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").addData("notificationType", "newTeamJoin")
            .addData("contentId", "team1").addData("notificationMessage", "Ann joined your team").build())
        until { notifications.allNotifications.any { it.extras.getCharSequence("android.text").toString() == "Ann joined your team" } }

        // The last posted notification is taken to be the one for this push.
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntents.last()
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        val destination = Navigation.findNavController(home, R.id.fragmentContainer).currentBackStackEntry!!
        assertEquals(R.id.teamMembersFragment, destination.destination.id)
        // The push's contentId must reach the team screen as the key_team_id argument.
        assertEquals("team1", destination.arguments!!.getString("key_team_id"))
    }
}
