/*
 * Replaces the feed item with the emitted item's id by the emitted copy, then redraws only that
 * row. Before replacing, a changed follow or mute flag is copied onto every item by the same user,
 * so that user's other posts stay consistent. Emissions with no matching id are ignored.
 */
package app.feed

import androidx.lifecycle.Observer
import com.app.clivi.data.models.response.home.FeedListData

class FeedListUpdateObserver<T>(private val fragment : BaseFeedFragment<*>)
    : Observer<T> {
    override fun onChanged(data: T) {
        if (data != null) {
            val liveData = data as FeedListData
            fragment.feedItems.find {
                    feed -> feed.id == liveData.id
            }?.let {
                // Keep the follow and mute state in sync on every post of the same user
                if (it.userId?.isFollowed()
                    != liveData.userId?.isFollowed()) {
                    fragment.feedItems.forEach {
                            feed ->
                        if (feed.userId?.get_id() == liveData.userId?.get_id()) {
                            feed.userId?.setFollowed(liveData.userId?.isFollowed()!!)
                        }
                    }
                }

                // The follow loop mutated user objects in place, but only the follow flag, so this
                // mute comparison still sees the old value.
                if (it.userId?.isMute()
                    != liveData.userId?.isMute()) {
                    fragment.feedItems.forEach {
                            feed ->
                        if (feed.userId?.get_id() == liveData.userId?.get_id()) {
                            feed.userId?.setMute(liveData.userId?.isMute()!!)
                        }
                    }
                }

                // The old item is replaced at its own index; the redraw index is then looked up
                // through the new object, which sits at that same slot.
                fragment.feedItems.set(fragment.feedItems.indexOf(it), liveData)
                fragment.feedAdapter?.notifyItemChanged(
                    fragment.feedItems.indexOf(liveData)
                )
            }
        }
    }
}
