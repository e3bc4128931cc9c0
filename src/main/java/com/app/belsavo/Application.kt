/*
 * Builds the Hilt application component on demand through ApplicationComponentManager, and builds
 * the shared chat client in onCreate. onCreate also puts this instance and its application context
 * into companion fields, so static readers see null until it has run. getChannel and client both
 * read the same chatClient field.
 */
package com.app.clivi

import android.content.Context
import app.di.AppComponentImpl
import app.messaging.ChatNotificationSender
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.channel.ChannelClient
import network.SessionHolder

/**
 * The app: holds its Hilt component ([AppComponentImpl]), which the screens are injected from,
 * and the chat client that the chat, team and profile screens share.
 */
class Application : android.app.Application(), GeneratedComponentManager<Any> {

    /**
     * The lambda runs on the first generatedComponent call, with a new SessionHolder and this
     * application as the context module.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponentImpl(SessionHolder(), ApplicationContextModule(this))
    }

    /** Height of the screen in pixels, kept by the screens that lay out by it. */
    var screenHeight: Int = 0

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        context = applicationContext
        // The API key comes from a string resource, and chat notifications go through
        // ChatNotificationSender.
        chatClient = ChatClient.Builder(getString(R.string.chat_api_key), this)
            .notifications(ChatNotificationSender(this))
            .build()
    }

    /**
     * Returns null while chatClient is still unset, that is, before onCreate.
     */
    fun getChannel(channelType: String, channelId: String): ChannelClient? =
        chatClient?.channel(channelType, channelId)

    companion object {
        @JvmStatic
        var instance: Application? = null

        @JvmStatic
        var appContext: Context? = null

        @JvmStatic
        var context: Context? = null

        @JvmStatic
        var chatClient: ChatClient? = null

        /** The chat client, under the name some screens give it. */
        @JvmStatic
        val client: ChatClient?
            get() = chatClient
    }
}
