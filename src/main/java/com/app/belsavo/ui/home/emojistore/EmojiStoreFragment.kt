/*
 * Shows two emoji lists, popular and trending, each in its own RecyclerView backed by an
 * EmojiAdapter created with list type 2 or 1. setupAdapters resets paging, marks emojiListState as
 * loading and launches EmojiFetchCoroutine with a type "all" request. The fragment observes
 * emojiListState through a ViewStateObserver and buyEmojiState through an EmojiStoreObserver.
 * Adapter callbacks come back here: play opens the detail screen, buy launches
 * EmojiGgCoinClickCoroutine, and animate loads media into a visible holder.
 */
package com.app.clivi.ui.home.emojistore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.binding.FragmentEmojiStoreBinding
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.createinstant.ViewStateObserver
import app.emoji.EmojiAdapter
import app.emoji.EmojiFetchCoroutine
import app.emoji.EmojiGgCoinClickCoroutine
import app.emoji.EmojiIdBundleAction
import app.emoji.EmojiStoreObserver
import app.emoji.HiltEmojiStoreFragment
import app.live.DebouncedClickListener
import network.ApiResult
import com.app.clivi.R
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.emoji.EmojiData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmojiStoreFragment : HiltEmojiStoreFragment<FragmentEmojiStoreBinding>(), EmojiAdapter.EmojiActionListener {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Passed as mediaPath to both adapters, so it must be set before setupAdapters runs.
     */
    var screenTag: String = NavConstants.lastMessage
    val viewModel: EmojiViewModel by viewModels()
    lateinit var popularAdapter: EmojiAdapter
    private lateinit var trendingAdapter: EmojiAdapter
    /**
     * One debounced listener serves both view-all links and branches on the view id. Both branches
     * open the same list destination and differ only in the "key_emoji_type_title" value they put
     * in its arguments.
     */
    private val itemClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {

            when (view.getId()) {
                R.id.tvViewAllPopularEmoji -> {
                    AppNavigator.navigate(
                        this@EmojiStoreFragment,
                        R.id.action_emoji_list_to_emojiListFragment
                    ) {
                        putString("key_emoji_type_title", "popular")
                    }
                }

                R.id.tvViewAllTrendingEmoji -> {
                    AppNavigator.navigate(
                        this@EmojiStoreFragment,
                        R.id.action_emoji_list_to_emojiListFragment
                    ) {
                        putString("key_emoji_type_title", "trending")
                    }
                }

            }
        }
    }

    /**
     * Opens the detail screen of the clicked emoji.
     */
    override fun onEmojiPlayClicked(emoji: EmojiData) {
        AppNavigator.navigate(
            this,
            R.id.action_emoji_list_to_emojiDetailFragment,
            EmojiIdBundleAction(data = emoji)
        )

    }

    override fun setClickListeners() {
        binding.apply {
            tvViewAllTrendingEmoji.setOnClickListener(itemClickListener)
            tvViewAllPopularEmoji.setOnClickListener(itemClickListener)

        }


    }

    /**
     * Both observers use the fragment itself as the lifecycle owner, so they stop receiving
     * updates once the fragment is destroyed.
     */
    override fun observeViewModel() {

        viewModel.emojiListState.observe(this, ViewStateObserver(1, this))
        viewModel.buyEmojiState.observe(this, EmojiStoreObserver(this))
    }

    override fun setupAdapters() {
        // ------ Fetch Emoji data ------
        val request = PaginationRequest(type = "all")
        // The view model's page counter and the request are both set to 1, so this load always
        // starts from the first page. Otherwise a counter left higher by an earlier loadEmojiList
        // call would carry over.
        viewModel.page = 1
        request.page = 1
        // The loading value is posted before the fetch is launched, so observers see the loading
        // state before any result arrives.
        viewModel.emojiListState.value = ApiResult.Loading(false, false)
        // The fetch runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to this fragment's view.
        viewModel.viewModelScope.launch(block = EmojiFetchCoroutine(viewModel, request, null))

        // ------ Setup adapters ------
        popularAdapter =
            EmojiAdapter(
                mediaPath = screenTag,
                emojiList = arrayListOf(),
                listener = this,
                2,
                activity = requireActivity()
            )
        // Popular uses list type 2 and trending uses type 1. onEmojiAnimate depends on this
        // mapping: it sends type 1 to rvTrendingEmoji and every other value to rvPopularEmoji.
        binding.rvPopularEmoji.adapter = popularAdapter

        trendingAdapter =
            EmojiAdapter(
                mediaPath = screenTag,
                emojiList = arrayListOf(),
                listener = this,
                1,
                activity = requireActivity()
            )
        binding.rvTrendingEmoji.adapter = trendingAdapter


    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEmojiStoreBinding =
        FragmentEmojiStoreBinding.inflate(inflater, container, false)

    /**
     * Loads the emoji media into the view holder at [position] of the list given by [listType].
     */
    override fun onEmojiAnimate(
        position: Int,
        emoji: EmojiData,
        listType: Int,
    ) {
        if (listType == 1) {
            // The holder is looked up by layout position in the trending list, so the position
            // passed in must refer to that list's current layout.
            val viewHolder = binding.rvTrendingEmoji.findViewHolderForLayoutPosition(position) as EmojiAdapter.EmojiViewHolder
            viewHolder.loadEmojiMedia(postMedia = emoji.emojiMedia.toString())
        } else {
            val viewHolder = binding.rvPopularEmoji.findViewHolderForLayoutPosition(position)
                    as EmojiAdapter.EmojiViewHolder
            viewHolder.loadEmojiMedia(postMedia = emoji.emojiMedia.toString())
        }
    }

    /**
     * Handles the coin buy action
     */
    override fun onEmojiBuyClicked(emoji: EmojiData) {
        // The purchase runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = EmojiGgCoinClickCoroutine(emoji, this, null))
    }


}
