/*
 * Shows a user's premium emojis and lets them unlock one they have not bought. setupViews reads
 * the user id from the arguments, asks supportViewModel for the first emoji page and sets up the
 * recycler. Results come back through the observers registered in observeViewModel. Clicking an
 * emoji whose isPurchased is false opens a full-screen dialog over a blurred snapshot of this
 * screen. Confirming in that dialog starts the buy call on emojiViewModel, whose state is
 * delivered to ResultObserver.
 */
package com.app.clivi.ui.home.support

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import databinding.FragmentPremiumSupportBinding
import app.belsavo.session.NavConstants
import app.home.support.PremiumEmojiAdapter
import app.home.support.PremiumSupportHiltFragment
import app.home.support.PremiumSupportStateObserver
import app.home.support.ResultObserver
import app.home.support.SetupRecyclerViewLambda
import app.home.support.setupLoadFirstPage
import app.lifecycle.ChatUtils
import com.app.clivi.R
import com.app.clivi.data.models.response.support.PremiumEmojiData
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class PremiumSupportFragment :
    PremiumSupportHiltFragment<FragmentPremiumSupportBinding>(),
    PremiumEmojiAdapter.OnEmojiClickListener {

    val supportViewModel: SupportViewModel by viewModels()
    val emojiViewModel: EmojiViewModel by viewModels()
    /**
     * Filled in setupViews from the "user_id" argument and passed to loadEmojis.
     */
    var userId = ""
    /**
     * Replaced by a new Dialog on each click of an unpurchased emoji; the button listeners read
     * this field when clicked, so they always act on the dialog currently shown.
     */
    private lateinit var dialogUnlockEmoji: Dialog
    /**
     * Read once when the fragment instance is created; later changes to NavConstants.lastMessage
     * do not reach this fragment.
     */
    var emojiBaseUrl = NavConstants.lastMessage

    override fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        supportViewModel.emojisResult.observe(this, PremiumSupportStateObserver(this))
        emojiViewModel.buyEmojiState.observe(this, ResultObserver(this))
    }

    override fun setupViews() {
        userId = arguments?.getString("user_id").toString()
        // Requests the first page (isLoadMore false) without a loading indicator.
        supportViewModel.loadEmojis(userId, isLoadMore = false, showLoading = false)
        binding.recyclerPremiumEmojiList.setupRecyclerView {
            SetupRecyclerViewLambda(this@PremiumSupportFragment)(this)
        }
        binding.recyclerPremiumEmojiList.setupLoadFirstPage(false) {
        }
        binding.recyclerPremiumEmojiList.setOnSwipeRefreshLayout {
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentPremiumSupportBinding {
        return FragmentPremiumSupportBinding.inflate(inflater, container, false)
    }

    override fun initData() {}

    override fun onEmojiClicked(emoji: PremiumEmojiData) {
        // isPurchased is nullable, so both true and null skip the dialog; only an explicit false
        // opens it.
        if (emoji.isPurchased == false) {
            val dialogView = layoutInflater.inflate(R.layout.dialog_unlock_emoji, null, false)
            var btnCancel: MaterialButton = dialogView.findViewById(R.id.btnCancel)
            var btnUnlock: MaterialButton = dialogView.findViewById(R.id.btnUnlock)

            var ivEmoji: AppCompatImageView = dialogView.findViewById(R.id.ivEmoji)
            var tvEmojiCoin: MaterialTextView = dialogView.findViewById(R.id.tvEmojiCoin)
            var tvEmojiName: MaterialTextView = dialogView.findViewById(R.id.tvEmojiName)
            var tvUnlockEmoji: MaterialTextView = dialogView.findViewById(R.id.tvUnlockEmoji)

            // Base and media path are joined as plain strings with no separator added, so the base
            // must already end where the path begins.
            Glide.with(requireActivity()).load(emojiBaseUrl + emoji.emojiMedia).into(ivEmoji)
            tvEmojiName.text = emoji.title
            // With price 40 the label reads "40 GG Coins".
            tvEmojiCoin.text = "${emoji.price} GG Coins"

            btnCancel.setOnClickListener {
                dialogUnlockEmoji.dismiss()
            }

            btnUnlock.setOnClickListener {
                // Dismissing first means the dialog is gone before the buy result arrives.
                dialogUnlockEmoji.dismiss()
                emojiViewModel.callBuyEmojiApi(emoji.emojiStoreId)
            }

            // Assigned after the listeners are attached, which works because the listeners only
            // read the field on click.
            dialogUnlockEmoji =
                Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar).apply {
                    setCancelable(true)
                    setContentView(dialogView)
                }

            // Captures the fragment's current root view, then blurs it with a value of 50, to
            // serve as the dialog background.
            val b: Bitmap = ChatUtils.drawToBitmap(binding.root)
            val blurredBmp = ChatUtils.fastBlur(b, 50)

            with(dialogView) {
                background = BitmapDrawable(this@PremiumSupportFragment.resources, blurredBmp)
            }
            dialogUnlockEmoji.show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
