/*
 * After the shared 1000 ms debounce, reports the inverted isFollowed and flips the flag, then
 * rebinds the row. For example, true becomes false, and the rebind then shows firstView.
 */
package u7

import android.os.SystemClock
import android.view.View
import com.app.clivi.data.models.response.profile.PeopleListData
import extensions.lastClickTime

class PeopleUnfollowClickListener(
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
        adapter.listener?.onUnfollowClick(person, !person1.isFollowed)
        person1.isFollowed = !person1.isFollowed
        adapter.notifyItemChanged(position)
    }
}
