/*
 * Fills a navigation bundle with the fragment's team id, team owner id and the chosen news item.
 * The class is used as a function that takes the bundle.
 */
package app.news

import android.os.Bundle
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.ui.teams.teamdetails.news.NewsFragment

class NewsNavigationAction(val fragment: NewsFragment, val data: NewsListData) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_team_id", fragment.teamId)
        bundle.putString("key_team_owner_id", fragment.teamOwnerId)
        bundle.putParcelable("key_news_data", data)
    }
}
