/*
 * Posts a system notification for each new chat message, grouped under a shared summary, that
 * opens the message's channel when tapped. notifyNewMessage builds a back stack pending intent
 * keyed by channel id and derives the text from the sender name and either the first attachment's
 * type or the message text. It then makes sure the notification channel exists on Android O and
 * later, and posts the message notification before the summary.
 */
package app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.app.clivi.R
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.chat.ChatActivity
import com.app.clivi.ui.home.HomeActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage

class ChatNotificationSender(private val context: Context) : ChatNotificationHandler {
    private val notificationManager: NotificationManager
        by lazy {
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

    override fun notifyNewMessage(channel: Channel, message: Message) {
        val intent =
            ChannelActivity.Launcher.createIntent(context, channel.id, null, null, null)

        // Create a PendingIntent to use in the notification
        val pendingIntent = TaskStackBuilder.create(context).run {
            // The back stack holds HomeActivity's manifest parents, then HomeActivity,
            // ChatActivity and the channel intent, so Back from the channel goes through chat to
            // home.
            addParentStack(ComponentName(context, HomeActivity::class.java))
            addNextIntent(Intent(context, HomeActivity::class.java))
            addNextIntent(Intent(context, ChatActivity::class.java))
            addNextIntent(intent)
            // Request code comes from the channel id, so each channel keeps its own pending intent;
            // FLAG_UPDATE_CURRENT updates a matching one rather than adding one.
            getPendingIntent(channel.id.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)
        }!!

        val title = message.user.name
        // Only the first attachment decides the text: video, image and giphy get capitalised
        // labels, other types pass through unchanged, and a null type gives an empty string.
        val body = if (message.attachments.isNotEmpty()) {
            val type = message.attachments[0].type
            when (type) {
                "video" -> "Video"
                "image" -> "Image"
                "giphy" -> "Giphy"
                else -> type ?: ""
            }

        } else {
            message.text
        }

        // Create a notification
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                context.getString(R.string.app_name)
            ).apply {
                setContentTitle(context.getString(R.string.title_belsavo_notification))
                // Shows the sender name, then " : ", then the body, so an image attachment reads
                // as the name followed by " : Image".
                setContentText("$title : $body")
                setAutoCancel(true)
                setSmallIcon(R.drawable.ic_splash_logo)
                setContentIntent(pendingIntent)
                // Uses the same group key as the summary, so the system bundles these
                // notifications under it.
                setGroup("new_message")
            }
        val summaryNotification =
            NotificationCompat.Builder(
                context,
                context.getString(R.string.app_name)
            ).apply {
                setContentTitle(context.getString(R.string.title_belsavo_notification))
                setContentText("New messages")
                setSmallIcon(R.drawable.ic_splash_logo)
                setContentIntent(pendingIntent)
                setStyle(NotificationCompat.InboxStyle())
                setGroup("new_message")
                setGroupSummary(true)
            }.build()

        // Create notification channel
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the app_name string, the same id given to both builders, and
            // creating a channel that already exists leaves it in place.
            val notificationChannel = NotificationChannel(
                context.getString(R.string.app_name),
                context.getString(R.string.belsavo_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The id is the current time truncated to Int, so successive messages usually get distinct
        // ids and appear side by side.
        notificationManager.notify(
            System.currentTimeMillis().toInt(),
            notificationBuilder.build()
        )
        // The fixed id 0 makes each post replace the earlier summary instead of adding another.
        notificationManager.notify(0, summaryNotification)
    }

    override fun onPrepared() {
    }

    override fun onEvent(event: NewMessageEvent) {
    }

    override fun onPushMessage(message: PushMessage) {
    }

    override fun onChannelEvent(channelType: String, channelId: String) {
    }

}
