/*
 * A bottom sheet on a binding base class that lists the user's emojis of one category through
 * EmojiViewModel. initData asks for the first page with the category lowercased as its type. The
 * observers pass the list and reaction results to ApiStateObserver and EmojiDialogObserver, which
 * receive this dialog. The host sets the category, post and listener before showing it, under
 * either set of names, since each alias reads and writes the same field.
 */
package com.app.clivi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.belsavo.session.NavConstants
import app.binding.ListScreenBinding
import app.dialog.ApiStateObserver
import app.dialog.EmojiDialogObserver
import app.dialog.EmojiSearchAction
import app.dialog.EmojiSetupLambda
import app.dialog.HiltEmojiFragment
import app.dialog.InfoAlertDialog
import app.dialog.DialogDismissCallback
import app.ui.adapters.EmojiAdapter
import com.app.clivi.R
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.ReactEmojiRequest
import com.app.clivi.data.models.response.emoji.UserEmojiData
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import java.util.Locale

/**
 * The emojis of one category that the user holds (the premium ones, or the app's own), for a post:
 * a picked emoji goes to the select listener when one is set (it is sent as a comment), else it
 * is the user's reaction to the post. The list pages as it is scrolled.
 */
class EmojiBottomSheetDialog : HiltEmojiFragment<ListScreenBinding>(), EmojiAdapter.EmojiClickListener {

    interface EmojiSelectListener {
        fun onEmojiSelected(emoji: String?)
    }

    /** The category shown (its label: premium emojis or the app's own). */
    @JvmField
    var title: String? = null

    /** The post the emoji is for, and its author. */
    @JvmField
    var postId: String? = null

    @JvmField
    var postUserId: String? = null

    @JvmField
    var emojiSelectListener: EmojiSelectListener? = null

    /** What the info button explains; no text hides the button. */
    @JvmField
    var infoText: String? = null

    /** Runs when the user holds no emoji of the category to pick. */
    var onInsufficientBalance: (() -> Unit)? = null

    /** The same three values under the names the feed screens give them. */
    var emojiType: String?
        get() = title
        set(value) { title = value }

    var gameId: String?
        get() = postId
        set(value) { postId = value }

    var userId: String?
        get() = postUserId
        set(value) { postUserId = value }

    val categoryName: String?
        get() = title

    /** The category the reaction events are sent under. */
    val keyword: String?
        get() = title

    /** The post and its author, as the reaction events carry them. */
    val roomId: String?
        get() = postId

    val token: String?
        get() = postUserId

    /** Where the emoji pictures are: the media path the server gave. */
    val emojiTag: String
        get() = NavConstants.lastMessage

    val viewModel: EmojiViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding =
        ListScreenBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, before the dialog is built.
        setDialogTheme(R.style.BottomSheetDialogTheme)
    }

    override fun initView() {
        binding.tvTitle.text = title
        binding.ivInfo.visibility = if (infoText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The list and its refresh are set up by helper objects that receive this dialog. A pull
        // to refresh invokes EmojiSearchAction.
        binding.stateLayout.setupRecyclerView(EmojiSetupLambda(this))
        binding.stateLayout.setupRefresh { EmojiSearchAction(this).invoke() }
    }

    override fun setupListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivInfo.setOnClickListener {
            // The info dialog shows infoText under a fixed title, in the parent fragment manager,
            // with the app name as its tag.
            InfoAlertDialog().apply {
                title = this@EmojiBottomSheetDialog.getString(R.string.lbl_info)
                message = this@EmojiBottomSheetDialog.infoText
                show(this@EmojiBottomSheetDialog.parentFragmentManager, this@EmojiBottomSheetDialog.getString(R.string.app_name))
                callback = DialogDismissCallback(this)
            }
        }
    }

    override fun setupObservers() {
        // Observed with the dialog itself as lifecycle owner, not its view.
        viewModel.userEmojiState.observe(this, ApiStateObserver(this))
        viewModel.reactEmojiState.observe(this, EmojiDialogObserver(this))
    }

    override fun initData() {
        // Locale.ROOT keeps the lowercasing the same under every device language, so "PREMIUM"
        // becomes "premium" even under a Turkish locale. A null category sends a null type.
        viewModel.loadUserEmojis(PaginationRequest(type = emojiType?.lowercase(Locale.ROOT)), loader = true)
    }

    override fun onEmojiSelected(emoji: UserEmojiData) {
        val listener = emojiSelectListener
        if (listener != null) {
            // The listener gets the emoji's media, or its thumbnail when that is null, and the
            // sheet closes right away.
            listener.onEmojiSelected(emoji.emojiMedia ?: emoji.thumbMedia)
            dismiss()
        } else {
            // Without a post there is nothing to react to, so the sheet only closes. A reaction
            // keeps the sheet open, and an emoji without an id is sent with an empty one.
            val post = postId ?: return dismiss()
            viewModel.reactOnEmoji(ReactEmojiRequest(true, post, emoji._id.orEmpty()))
        }
    }

    /** The category holds no emoji of the user's: the host offers the store. */
    fun handleEmptyList() {
        onInsufficientBalance?.invoke()
    }

    /**
     * Another name for handleEmptyList. With no callback set, nothing happens.
     */
    fun onEmptyData() = handleEmptyList()

    companion object {
        const val companionId = 0
        const val DEFAULT_VALUE = 0
    }
}
