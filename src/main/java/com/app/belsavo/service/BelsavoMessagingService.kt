/*
 * Turns incoming push messages into system notifications when the user has notifications enabled
 * in `AppPreference`. Each message first goes to the chat push delegate. Only a message the
 * delegate does not take, and that carries a non-empty data map, reaches `showNotification`. There
 * the "notificationType" data key picks a destination in the home navigation graph and an ids
 * bundle for the tap action. The builder is then posted by `postNotification`, or handed to
 * `NotificationImageLoader` when an "image" key is present. Refreshed FCM tokens are saved to
 * preferences.
 */
package com.app.clivi.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.app.clivi.R
import com.app.clivi.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.messaging.BaseMessagingService
import app.messaging.NotificationImageLoader
import app.pref.AppPreference

import io.getstream.chat.android.pushprovider.firebase.FirebaseMessagingDelegate

@AndroidEntryPoint
class BelsavoMessagingService : BaseMessagingService() {
    val logTag = "BelsavoMessagingService"
    @Inject
    lateinit var preference: AppPreference
    val job = Job()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.toString()
        remoteMessage.notification.toString()
        // Everything after receipt, including the preference read, runs on a GlobalScope
        // coroutine, so this method returns at once.
        GlobalScope.launch {
            val flag = preference.isNotificationEnabled()
            // Any result other than true drops the message without showing anything.
            if (flag == true) {
                try {
                    // A false result means the chat delegate did not handle the message, so the
                    // app shows its own notification; an IllegalStateException anywhere in this
                    // block is printed and the message is dropped.
                    val valid = FirebaseMessagingDelegate.handleRemoteMessage(remoteMessage)
                    if (!valid) {
                        // A message whose data map is empty shows nothing here, even if it has a
                        // notification payload.
                        if (remoteMessage.data.isNotEmpty()) {
                            remoteMessage.data.toString()
                            showNotification(
                                this@BelsavoMessagingService,
                                remoteMessage
                            )
                        }
                    }

                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showNotification(context: Context, remoteMessage: RemoteMessage) {
        // Navigation arguments for the destination; a missing data key stores a null string.
        val extra = Bundle()
        var notificationId: String?
        notificationId = remoteMessage.data.getOrDefault("notificationId", null)
        extra.putString("key_notification_id", notificationId)
        // The same contentId value is stored under "key_team_id", "content" and "topic_id"; for
        // example contentId "42" gives all three keys "42".
        notificationId = remoteMessage.data.getOrDefault("contentId", null)
        extra.putString("key_team_id", notificationId)
        extra.putString("content", notificationId)
        extra.putString("topic_id", notificationId)
        // The tap target is a deep link into HomeActivity's graph_home; its destination is chosen
        // below.
        val deepLinkBuilder = NavDeepLinkBuilder(context)
        deepLinkBuilder.setComponentName(ComponentName(context, HomeActivity::class.java))
        deepLinkBuilder.setGraph(R.xml.graph_home)
        val notificationType =
            remoteMessage.data.getOrDefault("notificationType", null)
        if (notificationType != null) {
            // Types that share a screen differ only in the "type" argument, post or instant;
            // inviteUser, rejectInvite, GGCoinAddByPlanPurchase and unknown types get no
            // arguments.
            when (notificationType) {
                "newTeamJoin" -> {
                    deepLinkBuilder.setDestination(R.id.teamMembersFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "createPost" -> {
                    extra.putString("type", "post")
                    deepLinkBuilder.setDestination(R.id.feedDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "postcomment", "postReaction" -> {
                    extra.putString("type", "post")
                    deepLinkBuilder.setDestination(R.id.feedDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "teamJoiningRequest" -> {
                    deepLinkBuilder.setDestination(R.id.teamRequestsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "inviteUser" -> {
                    deepLinkBuilder.setDestination(R.id.notificationListFragment)
                }
                "memberRemove" -> {
                    deepLinkBuilder.setDestination(R.id.eTeamDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "acceptInvite" -> {
                    deepLinkBuilder.setDestination(R.id.teamMembersFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "rejectInvite" -> {
                    deepLinkBuilder.setDestination(R.id.notificationListFragment)
                }
                "publishPrivillages" -> {
                    deepLinkBuilder.setDestination(R.id.eTeamDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "GGCoinAddByPlanPurchase" -> {
                    deepLinkBuilder.setDestination(R.id.gGRalnoZaFragment)
                }
                "GGCoinsDeposited" -> {
                    deepLinkBuilder.setDestination(R.id.addGGCoinsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "tournamentStart", "tournamentAdded" -> {
                    deepLinkBuilder.setDestination(R.id.tournamentDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "winnerTournament" -> {
                    deepLinkBuilder.setDestination(R.id.fenvoTroFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "commentlike" -> {
                    // For comment likes, "type" comes from the message's contentType when that key
                    // exists and falls back to "instant" when it does not.
                    if (remoteMessage.data.containsKey("contentType")) {
                        val contentType =
                            remoteMessage.data.getOrDefault("contentType", null)
                        extra.putString("type", contentType)
                    } else {
                        extra.putString(
                            "type",
                            "instant"
                        )
                    }
                    deepLinkBuilder.setDestination(R.id.feedDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "topiccomment", "topiclike" -> {
                    deepLinkBuilder.setDestination(R.id.topicDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "createInstant", "instantcomment", "instantlike" -> {
                    extra.putString("type", "instant")
                    deepLinkBuilder.setDestination(R.id.feedDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                "optionssurvey", "ratingsurvey", "pollsurvey" -> {
                    extra.putString("type", "instant")
                    deepLinkBuilder.setDestination(R.id.feedDetailsFragment)
                    deepLinkBuilder.setArguments(extra)
                }
                else -> {
                    deepLinkBuilder.setDestination(R.id.homeFragment)
                }
            }
        } else {
            // A message with no notificationType opens the home screen, the same as an
            // unrecognised type.
            deepLinkBuilder.setDestination(R.id.homeFragment)
        }
        val mBuilder =
            NotificationCompat.Builder(context, context.getString(R.string.app_name))
        mBuilder.setContentTitle(context.getString(R.string.title_belsavo_notification))
        // A missing "notificationMessage" key leaves the body text null.
        mBuilder.setContentText(remoteMessage.data.getOrDefault("notificationMessage", null))
        // Auto-cancel removes the notification once the user taps it and the deep link opens.
        mBuilder.setAutoCancel(true)
        mBuilder.setSmallIcon(R.drawable.ic_splash_logo)
        mBuilder.setContentIntent(deepLinkBuilder.createPendingIntent())
        // Messages carrying an image are posted from a coroutine on GlobalScope, so they still
        // run if the service is destroyed first.
        if (remoteMessage.data.containsKey("image")) {
            GlobalScope.launch {
                // On this path the builder goes to the loader instead of to `postNotification`
                // here.
                NotificationImageLoader(remoteMessage, this@BelsavoMessagingService, mBuilder).load()
            }
        } else {
            postNotification(mBuilder)
        }
    }

    override fun onNewToken(token: String) {
        // Each refreshed registration token is written to preferences and replaces the saved one.
        this.preference.saveFcmToken(token)
    }

    /**
     * Channels exist only from API 26. Calling createNotificationChannel again with an existing id
     * does not create a duplicate, so running it on every post is harmless.
     */
    fun postNotification(mBuilder: NotificationCompat.Builder) {
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(
                getString(R.string.app_name),
                getString(R.string.belsavo_channel_name),
                importance
            )
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // The id is the current millisecond count cut to its low 32 bits, so successive
        // notifications stack rather than replace each other. Two notifications posted in the same
        // millisecond share an id, and the second one replaces the first.
        val mId = System.currentTimeMillis().toInt()
        mNotificationManager.notify(mId, mBuilder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels this service's job when the service is torn down.
        this.job.cancel(null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
