/*
 * Ignores taps within 1000 ms of the shared lastClickTime. Otherwise it sends the inverted
 * isFollowed to the listener, flips that flag on the person, and rebinds the row, which swaps
 * firstView and fourthView.
 */
package u7

import android.os.SystemClock
import android.view.View
import com.app.clivi.data.models.response.profile.PeopleListData
import extensions.lastClickTime

class PeopleFollowBackClickListener(
    val adapter: PeopleAdapter,
    val position: Int,
    val person: PeopleListData,
    val person1: PeopleListData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        adapter.listener?.onFollowBackClick(person, !person1.isFollowed)
        person1.isFollowed = !person1.isFollowed
        adapter.notifyItemChanged(position)
    }
}
