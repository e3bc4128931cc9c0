/*
 * Forwards an unmute tap to the adapter's listener, then rebinds the row. Taps within 1000 ms of
 * the last tap recorded in the shared lastClickTime are ignored.
 */
package u7

import android.os.SystemClock
import android.view.View
import com.app.clivi.data.models.response.profile.PeopleListData
import extensions.lastClickTime

class PeopleUnmuteClickListener(
    val adapter: PeopleAdapter,
    val position: Int,
    val person: PeopleListData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        adapter.listener?.onUnmuteClick(person)
        adapter.notifyItemChanged(position)
    }
}
