/*
 * Forwards a profile tap to the adapter's listener unless it falls within 1000 ms of the last tap
 * recorded in lastClickTime. It does not rebind the row.
 */
package u7

import android.os.SystemClock
import android.view.View
import com.app.clivi.data.models.response.profile.PeopleListData
import extensions.lastClickTime

class PeopleProfileClickListener(
    val adapter: PeopleAdapter,
    position: Int,
    val person: PeopleListData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        adapter.listener?.onProfileClick(person)
    }
}
