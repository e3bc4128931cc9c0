package com.app.clivi.ui.widget

/** The chat screen's header (title, members, thread mode): the chat SDK's header view. */
typealias MessageListHeaderView = io.getstream.chat.android.ui.message.list.header.MessageListHeaderView
