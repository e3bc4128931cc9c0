/*
 * On cancel, opens the report screen for a feed item. It picks the navigation action that matches
 * the current destination and passes the item's content type and id as arguments.
 */
package app.feed

import androidx.navigation.fragment.findNavController
import app.belsavo.viewstate.navigate
import app.feed.viewmodel.FeedViewModel
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.BelsavoAlertDialog

internal class ReportItemAction(
    private val fragment: BaseFeedFragment<FeedViewModel>,
    private val feedItem: FeedListData
)
    : BelsavoAlertDialog.BelsavoAlertListener {

    override fun onCancel() {
        // Only the home and hashtag post list destinations are handled; from any other
        // destination, or with no current destination, the cancel does nothing.
        when (fragment.findNavController().currentDestination?.id) {
            R.id.homeFragment -> {
                fragment.navigate(R.id.action_home_to_reportpost){
                    // Both branches put the same two keys, so the report screen gets identical
                    // arguments from either route.
                    putString("key_report_content_type", feedItem.contentType)
                    putString("id", feedItem.id)
                }
            }
            R.id.hashtagPostListFragment -> {
                fragment.navigate(R.id.action_hashtagInstantList_to_reportPostFragment){
                    putString("key_report_content_type", feedItem.contentType)
                    putString("id", feedItem.id)
                }
            }
        }
    }

    override fun onConfirm() {

    }

    override fun onInput(text: String) {

    }
}
