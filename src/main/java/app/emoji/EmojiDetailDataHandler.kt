/*
 * Fills the emoji detail screen from a status 1 detail reply. It records the price as the
 * fragment's coin count, shows the title, the priced label and the thumbnail, and keeps the full
 * emoji media path on the fragment. A reply with any other status, or with no data, changes
 * nothing.
 */
package app.emoji

import app.binding.EmojiDetailBinding
import images.ImageLoader
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.emoji.EmojiData
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment

class EmojiDetailDataHandler(private val fragment: EmojiDetailFragment) : Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?): Unit {
        if (response != null && response.status == 1) {
            val detail = response.data as EmojiData?
            if (detail != null) {
                val price = detail.price
                // With no price, emojiCoins keeps its earlier value, and the price label shows
                // that value.
                if (price != null) {
                    fragment.emojiCoins = price.toInt()
                }
                val binding = fragment.binding as EmojiDetailBinding
                binding.tvEmojiTitle.text = detail.title
                binding.tvEmojiPrice.text = fragment.emojiCoins.toString() + " " + fragment.getString(com.app.clivi.R.string.lbl_gg_coins)
                val imageUrl = fragment.imageBaseUrl + detail.thumbMedia
                ImageLoader.loadImage(binding.ivEmojiDetail, imageUrl)
                fragment.emojiImagePath = detail.emojiMedia.toString()
            }
        }
    }
}
