/*
 * Deletes a news item when the dialog's cancel callback fires, by asking the fragment's view model
 * to delete it; confirm and text input do nothing.
 */
package app.news

import app.dialog.BelsavoAlertDialog as CustomAlertDialog
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.ui.teams.teamdetails.news.NewsFragment

class NewsItemActionListener(val fragment: NewsFragment, val newsData: NewsListData?) : CustomAlertDialog.BelsavoAlertListener {

    override fun onConfirm() {
    }

    override fun onInput(text: String) {
    }

    override fun onCancel() {
        with(fragment) {
            // The request carries only the news id, which is null when newsData is null.
            viewModel.deleteNews(AddUpdteNewsRequest(newsId = newsData?._id))
        }

    }

}
