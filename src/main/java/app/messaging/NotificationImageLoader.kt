/*
 * Fetches the image named in a push message's data, attaches it to the given notification builder
 * and then posts the builder through the messaging service. The notification is posted in every
 * handled case, with the picture when decoding succeeds and without it when the decode returns
 * null or an IOException is thrown.
 */
package app.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.app.clivi.service.BelsavoMessagingService
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class NotificationImageLoader(private val scope: RemoteMessage,
                              private val messagingService: BelsavoMessagingService,
                              private val notificationBuilder: NotificationCompat.Builder) {

    suspend fun load()  {
        // Image path sent with the push data
        val mapData = (scope.data as Map<String, Any?>).getOrDefault("image", null) as String?
        // Base media path from the stored preferences
        val mediaPath = messagingService.preference.getString("mediaPath")
        // Values starting with "http" are used as they are, and anything else is appended to the
        // stored mediaPath, so a mediaPath ending in "/media/" plus "a.jpg" gives
        // ".../media/a.jpg".
        val imageUrl = if(mapData?.startsWith("http") == true) mapData else mediaPath + mapData

        try {
            // A malformed URL throws MalformedURLException, an IOException, so it also ends in the
            // catch and posts the plain notification.
            val url = URL(imageUrl)
            val bitmap: Bitmap? = BitmapFactory.decodeStream(url.openConnection().getInputStream())
            if (bitmap != null) notificationBuilder.apply {
                setLargeIcon(bitmap)
                // bigLargeIcon(null) hides the large icon while the notification is expanded, so
                // the bitmap is not shown twice.
                setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
            }
            messagingService.postNotification(notificationBuilder)
        } catch (e: IOException) {
            messagingService.postNotification(notificationBuilder)
        }
    }
}
