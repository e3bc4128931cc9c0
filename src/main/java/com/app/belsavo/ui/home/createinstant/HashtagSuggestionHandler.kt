/*
 * Turns a hashtag search response into a popup of suggestions anchored to the fragment's hashtag
 * field. On status 1 it replaces any open popup with one listing the returned tags. Picks go to
 * SuggestionInsertListener.
 */
package com.app.clivi.ui.home.createinstant

import android.view.View
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.Hashtag
import app.feed.emoji.MenuDialogs

class HashtagSuggestionHandler(
    private val fragment: CreateInstantFragment
) : (BaseResponse<List<Hashtag>>?) -> Unit {

    override fun invoke(response: BaseResponse<List<Hashtag>>?) {
        when (response?.status) {
            1 -> {
                // Dismissed first so results from successive searches never stack popups.
                fragment.hashtagPopup?.dismiss()
                val items = ArrayList<String>()
                // Null data yields an empty list; the popup is still created.
                response?.data?.forEach {
                    items.add(it.hashtag)
                }
                fragment.hashtagPopup = MenuDialogs.createListPopup(
                        context = fragment.requireContext(),
                        view = fragment.hashtagEditText as View,
                        list = items,
                        listener = SuggestionInsertListener(fragment)
                )
            }
        }
    }
}
