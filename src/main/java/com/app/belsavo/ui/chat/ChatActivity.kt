package com.app.clivi.ui.chat

import app.chat.header.BaseChatActivity
import com.app.clivi.databinding.ActivityChatBinding

/**
 * The chat screen opened from home: the channel list (ChannelListFragment) under its header.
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
    }

    override fun initView() {
        binding.channelListHeaderView.titleView.text = getString(com.app.clivi.R.string.title_chat)
    }
}
