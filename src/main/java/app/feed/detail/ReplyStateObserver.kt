/*
 * Passes each non-null observed value, cast to ApiViewState, to handleApiViewState with the reply
 * controls' view ids; success goes to FeedListResponseHandler, and nulls are ignored.
 */
package app.feed.detail

import androidx.lifecycle.Observer

import com.app.clivi.R
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

import extensions.handleApiViewState

class ReplyStateObserver<T>(private val fragment: FeedDetailsFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        if (t != null) {
            val state = t as ApiViewState
            handleApiViewState(state, fragment.binding.rootFeedDetails, listOf(R.id.ivClosReplying, R.id.tvReplying, R.id.btnSupport, R.id.ivMore), FeedListResponseHandler(fragment))
        }
    }
}
