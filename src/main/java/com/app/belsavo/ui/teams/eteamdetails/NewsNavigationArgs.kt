/*
 * Argument builder that stores one news item as a Parcelable in the Bundle under key_news_data.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.os.Bundle
import com.app.clivi.data.models.response.teams.NewsListData

internal class NewsNavigationArgs(val newsData: NewsListData) : (Bundle) -> Unit {

    override operator fun invoke(args: Bundle) {
        args.putParcelable("key_news_data", newsData)
    }
}
