/*
 * Clears the fragment's hashtag adapter, fills it from the response data, then notifies it of the
 * change.
 */
package app.explore

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.ui.explore.ExploreFragment

class ExploreHashtagsHandler(private val fragment: ExploreFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val response = data as BaseResponse<*>?
        val adapter = fragment.hashtagAdapter
        adapter?.clear()
        // At most four hashtags are shown
        if ((response?.data as List<*>?)?.size!! > 4) {
            adapter?.setItems((response?.data as List<HashtagData>?)?.take(4) as ArrayList<HashtagData>)
        } else {
            adapter?.setItems(response?.data as ArrayList<HashtagData>)
        }
        adapter?.notifyDataSetChanged()
    }
}
