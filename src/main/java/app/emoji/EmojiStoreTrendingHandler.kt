/*
 * Shows the trending emoji row on the store screen from a status 1 reply holding a list of groups.
 * If the first group's type is "trending" and it has items, the trending label is made visible and
 * the popular adapter gets those items.
 */
package app.emoji

import app.binding.EmojiStoreBinding
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.emoji.EmojiList
import com.app.clivi.ui.home.emojistore.EmojiStoreFragment

class EmojiStoreTrendingHandler(private val fragment: EmojiStoreFragment) : Function1<BaseResponse<*>?, Unit> {
    override fun invoke(response: BaseResponse<*>?): Unit {
        if (response != null && response.status == 1) {
            val trendingAdapter = fragment.popularAdapter
            // Only the first group is inspected; an empty list yields no type.
            val dataType = response.data as List<EmojiList>?
            val trendingType = dataType?.firstOrNull()?.type.toString()

            // A group whose type is null becomes the string "null" here and never matches.
            if (trendingType == "trending") {
                val trendingData = response.data as List<EmojiList>?
                val trendingList = trendingData?.get(0)
                val trendingListItems = trendingList?.list
                if (trendingData != null && trendingList != null && trendingListItems != null && !trendingListItems.isEmpty()) {
                    (fragment.binding as EmojiStoreBinding).tvTrending.visibility = 0
                    // With a null adapter the label is still shown, but no items are passed on.
                    if (trendingAdapter != null) {
                        trendingAdapter.updateList((response.data as List<EmojiList>?)?.get(0)!!.list!!)
                    }
                }
            }
        }
    }
}
