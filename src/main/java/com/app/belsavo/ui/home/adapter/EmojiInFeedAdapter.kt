package com.app.clivi.ui.home.adapter

/** The emoji reactions row of a post, as the post details screen names its adapter. */
typealias EmojiInFeedAdapter = adapters.EmojiAdapter
