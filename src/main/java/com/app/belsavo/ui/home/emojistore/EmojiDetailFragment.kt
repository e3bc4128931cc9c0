/*
 * Shows one emoji's details and handles the back, preview and buy actions for it. initData reads
 * the emoji id from the arguments and asks the view model for its details. The view model's detail
 * and purchase states are observed by helper observers that receive this fragment. All three
 * buttons share one debounced listener that dispatches on view id. The buy and preview paths read
 * the shared fields emojiCoins, emojiId, imageBaseUrl and emojiImagePath, which keep their
 * defaults (0 and empty) until something assigns them.
 */
package com.app.clivi.ui.home.emojistore

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.DialogEmojiDetailBinding
import app.binding.FragmentEmojiDetailBinding
import app.belsavo.session.NavConstants
import app.dialog.BelsavoAlertDialog
import app.emoji.DismissDialogListener
import app.emoji.EmojiDetailDataObserver
import app.emoji.EmojiDetailObserver
import app.emoji.EmojiDetailStoreListener
import app.emoji.EmojiPurchaseCallback
import app.emoji.HiltEmojiDetailFragment
import app.lifecycle.ChatUtils
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class EmojiDetailFragment : HiltEmojiDetailFragment<FragmentEmojiDetailBinding>() {
    /**
     * Stays empty when the "id" argument is missing, and the empty value is still passed to
     * getEmojiDetail.
     */
    var emojiId: String = ""
    var imageBaseUrl: String = NavConstants.lastMessage
    /**
     * Price compared against the stored coin balance when buying. At its default of 0, any
     * positive balance takes the confirm path.
     */
    var emojiCoins = 0
    var emojiImagePath: String = ""
    /**
     * Assigned only when the preview is tapped, and replaced by a new dialog on every tap. Reading
     * it before the first tap throws UninitializedPropertyAccessException.
     */
    lateinit var dialogEmoji: Dialog
    val viewModel: EmojiViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEmojiDetailBinding =
        FragmentEmojiDetailBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.btnBackEmoji.setOnClickListener(singleClickListener)
        binding.ivPlayGif.setOnClickListener(singleClickListener)
        binding.btnBuyEmoji.setOnClickListener(singleClickListener)
    }

    override fun initObserver() {
        viewModel.emojiDetailState.observe(this, EmojiDetailDataObserver(this))
        viewModel.buyEmojiState.observe(this, EmojiDetailObserver(this))
    }

    override fun initData() {
        // Missing arguments or a missing "id" key leave emojiId as an empty string.
        arguments?.let { bundle -> emojiId = bundle.getString("id", "") }
        viewModel.getEmojiDetail(emojiId)
    }

    /**
     * Debounced, so a burst of taps produces one onSingleClick. Views with ids other than the
     * three below do nothing.
     */
    val singleClickListener = object : DebouncedClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.btnBackEmoji -> {
                    requireActivity().onBackPressed()
                }

                R.id.btnBuyEmoji -> {
                    // Runs in the fragment's lifecycle scope so that the stored balance can be
                    // read from a coroutine.
                    ChatUtils.getLifecycleScope(this@EmojiDetailFragment).launch {
                        // Strict comparison. For example, a price of 30 against a balance of 50
                        // opens the confirm dialog, while a price of 50 against a balance of 50
                        // goes to the insufficient-balance dialog.
                        if (emojiCoins < preferences.getCoinBalance()?.toInt()!!) {
                            BelsavoAlertDialog().apply {
                                configure(
                                    this@EmojiDetailFragment.getString(R.string.lbl_emoji_store),
                                    this@EmojiDetailFragment.getString(R.string.alert_buy_emoji),
                                    this@EmojiDetailFragment.getString(R.string.lbl_buy_now)
                                )
                                show(
                                    this@EmojiDetailFragment.parentFragmentManager,
                                    this@EmojiDetailFragment.getString(R.string.btn_action_ok)
                                )
                                // The purchase callback gets the fragment, the emoji id and this
                                // dialog. It is set after show() is called on the dialog.
                                listener = EmojiPurchaseCallback(this@EmojiDetailFragment, emojiId, this)
                            }
                        } else {
                            // The wrapper applies the AlertDialogCustom style to the dialog
                            // created by the builder.
                            val alertDialog: AlertDialog = AlertDialog.Builder(
                                ContextThemeWrapper(requireActivity(), R.style.AlertDialogCustom)
                            ).create()
                            alertDialog.apply {
                                setTitle(getString(R.string.lbl_insufficient_balance))
                                setMessage(getString(R.string.msg_insufficient_balance))
                                // Cancel dismisses the dialog through DismissDialogListener with
                                // DEFAULT_INDEX.
                                setButton(
                                    AlertDialog.BUTTON_NEGATIVE,
                                    getString(R.string.btn_cancel),
                                    DismissDialogListener(this, DEFAULT_INDEX)
                                )
                                // The "show plans" button hands the fragment and the dialog to
                                // EmojiDetailStoreListener.
                                setButton(
                                    AlertDialog.BUTTON_POSITIVE, getString(R.string.lbl_show_plans),
                                    EmojiDetailStoreListener(this@EmojiDetailFragment, this)
                                )
                                // Not cancelable, so back presses and outside taps do not close it
                                // and the user must pick one of the two buttons.
                                setCancelable(false)
                            }.show()
                        }
                    }
                }

                R.id.ivPlayGif -> {
                    // This local binding shadows the fragment's binding, which is why the blur
                    // snapshot below refers to it explicitly.
                    val binding = DialogEmojiDetailBinding.inflate(layoutInflater)
                    dialogEmoji = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
                    dialogEmoji.apply {
                        setCancelable(true)
                        setContentView(binding.root)
                    }
                    // The URL is plain concatenation with no separator added, so the base must end
                    // where the path begins.
                    Glide.with(requireActivity()).load("$imageBaseUrl$emojiImagePath").into(binding.ivEmojiMain)
                    binding.btnClose.setOnClickListener {
                        dialogEmoji.dismiss()
                    }
                    // Blurred snapshot of the fragment's screen as the dialog background
                    val blurredBitmap = ChatUtils.blurBitmap(
                        ChatUtils.getBitmapFromView(this@EmojiDetailFragment.binding.root), 50
                    )
                    // The snapshot is taken before the dialog is shown, so it captures only the
                    // fragment's screen.
                    binding.root.background = BitmapDrawable(resources, blurredBitmap)
                    dialogEmoji.show()
                }
            }
        }
    }
}
