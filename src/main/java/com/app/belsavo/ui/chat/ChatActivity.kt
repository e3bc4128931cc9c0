/*
 * Hosts the chat channel list screen. The back arrow closes the activity, and the header's action
 * button moves the embedded navigation graph from the channel list to the add-channel screen.
 */
package com.app.clivi.ui.chat

import app.chat.header.BaseChatActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.clivi.R
import com.app.clivi.databinding.ActivityChatBinding

/**
 * The chat screen opened from home: the channel list (ChannelListFragment) under its header, whose
 * button starts a new conversation (AddChannelFragment).
 */
class ChatActivity : BaseChatActivity<ActivityChatBinding>() {

    override fun inflateBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    override fun setObservers() {

    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The header's button starts a new conversation.
        binding.channelListHeaderView.setOnActionButtonClickListener {
            val navController = (supportFragmentManager.findFragmentById(R.id.channelListContainer) as NavHostFragment).navController
            // A tap while another destination is shown does nothing, so the add-channel screen is
            // never pushed on top of itself.
            if (navController.currentDestination?.id == R.id.channelListFragment) {
                navController.navigate(R.id.action_channelListFragment_to_addChannelFragment)
            }
        }
    }

    override fun initView() {
        binding.channelListHeaderView.titleView.text = getString(R.string.title_chat)
    }
}
