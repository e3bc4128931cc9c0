/*
 * Shows one chat channel. The shared chat client is reconnected as the user stored in preferences,
 * and then the header, message list and input views are bound to view models for the channel id
 * carried by the launch intent. initView reads the preferences and handles the connection.
 * setupChannel runs only after that step succeeds or finds the client already connected.
 * createIntent writes the "key:cid" extra that setupChannel requires.
 */
package com.app.clivi.ui.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.databinding.ActivityChannelBinding
import app.chat.header.BaseChannelActivity
import app.chat.header.MessageListHeaderViewModel
import app.chat.header.MessageListViewModelFactory
import app.chat.header.bindView
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.viewmodel.bindView
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel as ChatViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory as ChatViewModelFactory
import kotlinx.coroutines.launch

class ChannelActivity : BaseChannelActivity<ActivityChannelBinding>() {

    override fun inflateBinding(): ActivityChannelBinding {
        return ActivityChannelBinding.inflate(layoutInflater)
    }

    override fun setObservers() {

    }

    override fun setListeners() {
        // This toolbar button closes the screen directly, unlike the header back button, which
        // goes through the chat view model.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Clears any notification this app posted with id 0 and no tag, so it disappears once the
        // channel is opened.
        notificationManager.cancel(0)
        lifecycleScope.launch {
            val profileImage = preference.getProfileImage()
            // Absolute URLs are used as they are, other paths are prefixed with the stored media path
            val image = if (profileImage != null && profileImage.startsWith(getString(R.string.lbl_http))) {
                preference.getProfileImage() ?: ""
            } else {
                "${preference.getString("mediaPath")}${preference.getProfileImage()}"
            }
            // If no chat token is stored or the client is null, the coroutine ends here and
            // setupChannel is never called.
            val token = preference.getChatToken() ?: return@launch
            val activity = this@ChannelActivity
            val chatClient = Application.chatClient ?: return@launch
            // A stored user id and user name are required; a missing one throws
            // NullPointerException inside the coroutine.
            val userId = activity.preference.getUserId()!!
            val userName = activity.preference.getUserName()!!
            val user = User(id = userId, name = userName, image = image)
            // The client disconnects first and then connects as the current user. If it still
            // reports connected, the channel is set up with the existing connection. A failed
            // connectUser leaves the channel unbound.
            chatClient.disconnect(false).enqueue {
                if (!chatClient.isConnected()) {
                    chatClient.connectUser(user, token).enqueue {
                        if (it.isSuccess) {
                            setupChannel(activity)
                        }
                    }
                } else {
                    setupChannel(activity)
                }
            }
        }
    }

    companion object Launcher {

        @JvmStatic
        fun setupChannel(activity: ChannelActivity) {

            // The channel id must come from the intent, or setup fails with an
            // IllegalStateException. For example, createIntent with teamId "42" gives
            // "messaging:42".
            val cid = activity.intent.getStringExtra("key:cid")
                ?: throw IllegalStateException(activity.getString(R.string.error_channel_id))
            activity.channelId = cid

            // The list and input view models are built by the same factory. The header view model
            // uses its own factory, keyed by channelId, which is set just above.
            val factory = ChatViewModelFactory(cid, null)
            val headerFactory = MessageListViewModelFactory(activity.channelId)

            // These viewModels delegates are scoped to the activity and are only created when
            // bindView first reads them.
            val messageListViewModel: MessageListHeaderViewModel by activity.viewModels { headerFactory }
            val chatViewModel: ChatViewModel by activity.viewModels { factory }
            val messageInputViewModel: MessageInputViewModel by activity.viewModels { factory }

            messageListViewModel.bindView(activity.binding.messageListHeaderView, activity)

            chatViewModel.bindView(activity.binding.messageListView, activity)

            messageInputViewModel.bindView(activity.binding.messageInputView, activity)

            // Keeps the header and input in step with thread mode: entering a thread gives both
            // the parent message, and leaving resets both.
            chatViewModel.mode.observe(activity, { mode ->
                if (mode is ChatViewModel.Mode.Thread) {
                    messageListViewModel.setActiveThread(mode.parentMessage)
                    messageInputViewModel.setActiveThread(mode.parentMessage)
                } else {
                    messageListViewModel.resetThread()
                    messageInputViewModel.resetThread()
                }
            })

            // Choosing edit on a message in the list loads that message into the input view.
            activity.binding.messageListView.setMessageEditHandler(messageInputViewModel::postMessageToEdit)

            chatViewModel.state.observe(activity, { state ->
                if (state is ChatViewModel.State.NavigateUp) {
                    activity.finish()
                }
            })

            // The header back button sends an event to the chat view model. The activity finishes
            // only when the state observer above sees NavigateUp.
            val backHandler = { chatViewModel.onEvent(ChatViewModel.Event.BackButtonPressed) }
            activity.binding.messageListHeaderView.setBackButtonClickListener(backHandler)
        }

        /**
         * The id, name and image extras are added only when id is non-null; name and image may
         * still be null.
         */
        fun createIntent(context: Context, teamId: String, id: String?, name: String?, image: String?): Intent {
            return Intent(context, ChannelActivity::class.java).apply {
                putExtra("key:cid", "messaging:$teamId")
                if (id != null) {
                    putExtra("id", id)
                    putExtra("name", name)
                    putExtra("image", image)
                }
            }
        }

    }

    /**
     * Set by setupChannel before the header factory reads it.
     */
    var channelId = ""

    /**
     * Lazy, so the system service is looked up only when initView first uses it.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

}
