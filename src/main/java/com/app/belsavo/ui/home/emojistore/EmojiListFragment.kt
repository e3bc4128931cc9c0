/*
 * Shows a paged grid of emojis filtered by one type and handles buy and animate events coming from
 * the adapter. initData resolves the type from the arguments and requests the first list. It then
 * configures the recycler with grid, pagination and swipe-refresh actions that each hold this
 * fragment. List and purchase states from the view model are handled by observers that receive the
 * fragment.
 */
package com.app.clivi.ui.home.emojistore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.FragmentEmojiListBinding
import app.belsavo.session.NavConstants
import app.emoji.EmojiBuyCoroutine
import app.emoji.EmojiGridSetup
import app.emoji.EmojiAdapter as EmojiListAdapter
import app.emoji.EmojiListRefreshAction
import app.emoji.EmojiListRetryAction
import app.emoji.EmojiResultObserver
import app.emoji.HiltEmojiListFragment
import app.emoji.setupPagination
import app.lifecycle.ChatUtils
import app.observer.DispatchingObserver
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.emoji.EmojiData
import kotlinx.coroutines.launch

class EmojiListFragment : HiltEmojiListFragment<FragmentEmojiListBinding>(), EmojiListAdapter.EmojiActionListener {
    var emojiTypeTitle: String = ""
    var imageBaseUrl: String = NavConstants.lastMessage
    val viewModel: EmojiViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEmojiListBinding =
        FragmentEmojiListBinding.inflate(inflater, container, false)

    override fun initView() {}

    override fun initObserver() {
        viewModel.emojiDataState.observe(this, DispatchingObserver(1, this))
        viewModel.buyEmojiState.observe(this, EmojiResultObserver(this))
    }

    override fun initData() {
        // Missing arguments or a missing key leave the title empty, and the next line then
        // replaces it.
        arguments?.let { bundle -> emojiTypeTitle = bundle.getString("key_emoji_type_title", "") }
        // Falls back to filter "trending" when no type argument was passed.
        if (emojiTypeTitle.isEmpty()) emojiTypeTitle = "trending"
        // Only the type is set on the request. Later pages and refreshes go through the pagination
        // and swipe actions below.
        viewModel.loadEmojiList(PaginationRequest(type = emojiTypeTitle))

        binding.rvEmojiList.setupRecyclerView(EmojiGridSetup(this))
        binding.rvEmojiList.setupPagination(false, EmojiListRefreshAction(this))
        binding.rvEmojiList.setOnSwipeRefreshLayout(EmojiListRetryAction(this))
    }

    override fun onEmojiBuyClicked(emoji: EmojiData) {
        // The purchase logic runs as the EmojiBuyCoroutine block, and the fragment's lifecycle
        // scope bounds how long it can run.
        ChatUtils.getLifecycleScope(this).launch(block = EmojiBuyCoroutine(emoji, this))
    }

    override fun onEmojiPlayClicked(emoji: EmojiData) {}
    /**
     * Looks up the row's view holder by layout position and has it load the emoji's media,
     * converted to a string.
     */
    override fun onEmojiAnimate(position: Int, emoji: EmojiData, frame: Int) {
        (binding.rvEmojiList.recyclerView?.findViewHolderForLayoutPosition(position) as EmojiListAdapter.EmojiViewHolder)
            .loadEmojiMedia(emoji.emojiMedia.toString())
    }
}
