/*
 * Fills the fragment's four game adapters from a response whose data is a list of GameAllData.
 * Entries 0 to 3 go, in order, to the most followed, most searched, trending and other adapters.
 */
package app.explore

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameAllData
import com.app.clivi.ui.explore.ExploreFragment

class ExploreGameListsHandler(private val fragment: ExploreFragment) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val gameApiResponse = response as BaseResponse<*>?
        if (gameApiResponse?.status == 1) {
            fragment.mostFollowedAdapter?.setItems((gameApiResponse.data as List<GameAllData>?)?.get(0)?.list!!)
            fragment.mostSearchedAdapter?.setItems((gameApiResponse.data as List<GameAllData>?)?.get(1)?.list!!)
            fragment.mostTrendingAdapter?.setItems((gameApiResponse.data as List<GameAllData>?)?.get(2)?.list!!)
            fragment.otherGameAdapter?.setItems((gameApiResponse.data as List<GameAllData>?)?.get(3)?.list!!)
        }
    }
}
