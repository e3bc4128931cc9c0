/*
 * Checks under Robolectric that chat messages reaching the Stream ChatClient, and Firebase pushes
 * handled by BelsavoMessagingService, become system notifications, and that tapping a chat
 * notification starts ChannelActivity for its own channel. Before each test, setUp resets
 * ChatStandIn, builds a client wired to ChatNotificationSender, puts it in Application.chatClient
 * and connects user "me". Each test then reads what was posted from the shadow
 * NotificationManager. Tests that go through the service poll with waitForNotifications before
 * asserting, because the service's work may still be running when onMessageReceived returns.
 */
package com.app.clivi.chat

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.belsavo.pref.PrefDataStoreManager
import app.messaging.ChatNotificationSender
import com.app.clivi.Application
import com.app.clivi.service.BelsavoMessagingService
import com.app.clivi.ui.chat.ChannelActivity
import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages and chat notifications: what is shown, and the screen a tap opens. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every notification posted during the test, so size() and allNotifications
     * see everything the app showed.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Assigned in setUp, so every test depends on setUp having run first.
     */
    private lateinit var client: ChatClient

    @Before
    fun setUp() {
        // Runs before the client is built, so each test starts from ChatStandIn's reset state.
        ChatStandIn.reset()
        // As the Application builds it: the chat client hands new messages to ChatNotificationSender.
        client = ChatClient.Builder("test-key", context).notifications(ChatNotificationSender(context)).build()
        // Set on Application so that app code reading Application.chatClient reaches the client
        // this test connected, not another one.
        Application.chatClient = client
        // Connecting as "me" makes "ann" and "bob" other members, and makes messages sent through
        // client this user's own.
        client.connectUser(User(id = "me", name = "Me"), "chat-token").execute()
    }

    /**
     * buildService(...).get() only constructs the service and does not run its lifecycle. Its
     * preference is replaced and the login flag is written inside runBlocking, so the flag is
     * stored before onMessageReceived reads it.
     */
    private fun service(signedIn: Boolean): BelsavoMessagingService {
        val service = Robolectric.buildService(BelsavoMessagingService::class.java).get()
        service.preference = PrefDataStoreManager(context)
        runBlocking { service.preference.setLogin(signedIn, "en", null) }
        return service
    }

    /**
     * Polls for up to ten seconds, idling the main looper every 20 ms so work posted there runs.
     * It returns once count is reached or time runs out and never fails by itself; the assertion
     * that follows reports any shortfall.
     */
    private fun waitForNotifications(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (notifications.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMessageFromAnotherMemberIsNotifiedAndOpensItsChannel() {
        // The channel lists "ann" as a member, so her message comes from another member of a
        // channel this user belongs to.
        val channel = client.createChannel("messaging", "team1", listOf("ann"), mapOf("name" to "Team")).execute().data()
        // The expected text is the sender's name, " : ", then the message, so Ann sending "gg"
        // gives "Ann : gg".
        ChatStandIn.sendMessage(channel.cid, Message(text = "gg"), User(id = "ann", name = "Ann"))

        val posted = notifications.allNotifications
        // When nothing matches, the error lists every posted text, which shows what the sender
        // built instead.
        val message = posted.firstOrNull { it.extras.getCharSequence("android.text").toString() == "Ann : gg" }
            ?: throw AssertionError(posted.map { it.extras.getCharSequence("android.text") }.toString())
        // The last intent the PendingIntent saved is the one a tap would start.
        val opened = shadowOf(message.contentIntent).savedIntents.last()
        assertEquals(ChannelActivity::class.java.name, opened.component!!.className)
        // The cid extra has the form type:id, so channel "team1" of type "messaging" gives
        // "messaging:team1".
        assertEquals("messaging:team1", opened.getStringExtra("key:cid"))
    }

    @Test
    fun anOlderNotificationStillOpensItsOwnChannel() {
        val first = client.createChannel("messaging", "team1", listOf("ann"), emptyMap()).execute().data()
        val second = client.createChannel("messaging", "team2", listOf("bob"), emptyMap()).execute().data()
        ChatStandIn.sendMessage(first.cid, Message(text = "gg"), User(id = "ann", name = "Ann"))
        ChatStandIn.sendMessage(second.cid, Message(text = "wp"), User(id = "bob", name = "Bob"))

        // single() also fails if Ann's message was notified twice.
        val older = notifications.allNotifications.single { it.extras.getCharSequence("android.text").toString() == "Ann : gg" }
        assertEquals("messaging:team1", shadowOf(older.contentIntent).savedIntents.last().getStringExtra("key:cid"))
    }

    @Test
    fun ownMessagesAndMutedSendersAreNotNotified() {
        val channel = client.createChannel("messaging", "team1", listOf("ann"), emptyMap()).execute().data()
        // Sent through the connected client, so the sender is "me" and this must not be notified.
        client.channel(channel.cid).sendMessage(Message(text = "mine")).execute()
        // Ann is muted before her message arrives, so that message must not be notified either.
        client.muteUser("ann").execute()
        ChatStandIn.sendMessage(channel.cid, Message(text = "muted"), User(id = "ann"))
        // The one count of zero covers both cases, the own message and the muted sender's message.
        assertEquals(0, notifications.size())
    }

    @Test
    fun anAppPushIsShownWithItsTextWhileSignedIn() {
        // An app push carries only data keys: the notification type, the content id and the text
        // to show.
        val push = RemoteMessage.Builder("app").addData("notificationType", "createPost")
            .addData("contentId", "post1").addData("notificationMessage", "Ann posted").build()
        // The service is signed in, so the push passes the login check.
        service(signedIn = true).onMessageReceived(push)
        waitForNotifications(1)
        assertEquals("Ann posted", notifications.allNotifications.single().extras.getString("android.text"))
    }

    @Test
    fun anAppPushWithAPictureIsShownAfterTheServiceIsDone() {
        val push = RemoteMessage.Builder("app").addData("notificationType", "createPost").addData("contentId", "post1")
            .addData("notificationMessage", "Ann posted a picture").addData("image", "posts/picture.jpg").build()
        // The controller is kept so the service can be destroyed right after it handles the push.
        val controller = Robolectric.buildService(BelsavoMessagingService::class.java)
        controller.get().preference = PrefDataStoreManager(context)
        runBlocking { controller.get().preference.setLogin(true, "en", null) }
        controller.get().onMessageReceived(push)
        // Firebase ends the service once onMessageReceived returns.
        controller.destroy()
        // Waiting only after destroy checks that the notification, including any work for its
        // picture, still arrives once the service is gone.
        waitForNotifications(1)
        assertEquals("Ann posted a picture", notifications.allNotifications.single().extras.getString("android.text"))
    }

    @Test
    fun nothingIsShownWhenSignedOutOrWithoutData() {
        // Signed out but with a message: nothing may be shown.
        service(signedIn = false).onMessageReceived(RemoteMessage.Builder("app").addData("notificationMessage", "x").build())
        // Signed in but with no data at all: nothing may be shown.
        service(signedIn = true).onMessageReceived(RemoteMessage.Builder("app").build())
        // waitForNotifications(0) would return at once, so a fixed sleep followed by idling gives
        // any late post a chance to appear before asserting zero.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())
    }

    @Test
    fun aChatPushShowsTheMessageItNames() {
        val channel = client.createChannel("messaging", "team1", listOf("ann"), emptyMap()).execute().data()
        // Sent while this client was away: the push is what brings it.
        client.disconnect(false).execute()
        // The id of the sent message goes into the push's message_id, and the service uses it to
        // fetch that message.
        val sent = ChatStandIn.sendMessage(channel.cid, Message(text = "are you on?"), User(id = "ann", name = "Ann"))
        // The client reconnects before the push arrives, so the service can query the channel
        // through it.
        client.connectUser(User(id = "me", name = "Me"), "chat-token").execute()

        // A chat push names the channel by type and id and the message by id, and carries no text
        // of its own.
        val push = RemoteMessage.Builder("chat").addData("channel_type", "messaging")
            .addData("channel_id", "team1").addData("message_id", sent.id).build()
        service(signedIn = true).onMessageReceived(push)
        // Waits for up to two notifications. If fewer arrive, the loop uses its full ten seconds,
        // and the check below still passes as long as Ann's text is among those posted.
        waitForNotifications(2)
        val texts = notifications.allNotifications.map { it.extras.getCharSequence("android.text").toString() }
        assertTrue(texts.toString(), "Ann : are you on?" in texts)
    }
}
