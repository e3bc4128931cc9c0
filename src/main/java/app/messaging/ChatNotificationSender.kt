package app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.lifecycle.ChatUtils
import com.app.clivi.R
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.chat.ChatActivity
import com.app.clivi.ui.home.HomeActivity
import events.NewMessageEvent
import handlers.ChatNotificationHandler
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import notification.ListStyle
import notification.NotificationBuilder
import notification.TaskStack

class ChatNotificationSender(private val context: Context) : ChatNotificationHandler {
    private val notificationManager: NotificationManager
        by ChatUtils.newLazy {
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

    override fun notifyNewMessage(channel: Channel, message: Message) {
        val intent =
            ChannelActivity.Launcher.createIntent(context, channel.id, null, null, null)

        // Create a PendingIntent to use in the notification
        val pendingIntent = TaskStack(context).run {
            // Order matters: HomeActivity's parents, then Home, Chat, and last the channel being
            // opened.
            addParentStack(ComponentName(sourceContext, HomeActivity::class.java))
            intents.add(Intent(context, HomeActivity::class.java))
            intents.add(Intent(context, ChatActivity::class.java))
            intents.add(intent)
            // Request code 0 is the same for every message; FLAG_UPDATE_CURRENT updates a matching
            // pending intent rather than adding one.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }!!

        val title = message.user.name
        // Only the first attachment decides the body; known types get a label, others show the raw
        // type, or empty when null.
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
            NotificationBuilder(
                context,
                context.getString(R.string.app_name)
            ).apply {
                setTitle(context.getString(R.string.title_belsavo_notification))
                // Shown as "<sender name> : <body>".
                setText("$title : $body")
                setAutoCancel(true)
                notification.icon = R.drawable.ic_splash_logo
                contentIntent = pendingIntent
                // Shared group key bundles message notifications under the summary below.
                group = "new_message"
            }
        val summaryNotification =
            NotificationBuilder(
                context,
                context.getString(R.string.app_name)
            ).apply {
                setTitle(context.getString(R.string.title_belsavo_notification))
                setText("New messages")
                notification.icon = R.drawable.ic_splash_logo
                contentIntent = pendingIntent
                setStyle(ListStyle())
                group = "new_message"
                groupSummary = true
            }.build()

        // Create notification channel
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                context.getString(R.string.app_name),
                context.getString(R.string.belsavo_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Id is the clock truncated to 32 bits, so each message gets its own entry unless two
        // arrive in one millisecond.
        notificationManager.notify(
            System.currentTimeMillis().toInt(),
            notificationBuilder.build()
        )
        // Fixed id 0 makes the summary replace itself instead of stacking.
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
