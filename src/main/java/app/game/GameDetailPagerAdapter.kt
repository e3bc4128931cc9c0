package app.game

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import androidx.fragment.app.c0_2
import androidx.fragment.app.h0_2
import androidx.fragment.app.t_2
import androidx.lifecycle.Lifecycle
import com.app.clivi.R
import com.app.clivi.base.widget.ResizingViewPager
import com.app.clivi.data.models.response.explore.GameDetail

/**
 * A null manager throws at construction because of the non-null assertion.
 */
class GameDetailPagerAdapter(
    fm: c0_2?,
    val gameDetail: GameDetail,
    val activity: t_2
) : h0_2(fm!!) {

    override fun getCount(): Int {
        // Fixed at five pages; getPageTitle must cover every index below this count.
        return 5
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> activity.getString(R.string.lbl_posts)
            1 -> activity.getString(R.string.lbl_live)
            2 -> activity.getString(R.string.lbl_teams)
            3 -> activity.getString(R.string.lbl_forum)
            4 -> activity.getString(R.string.lbl_recruitment)
            else -> null
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning -1 marks every page as changed whenever the adapter is notified.
        return -1
    }

    /**
     * -1 means no page has sized the pager yet, so the first call always resizes.
     */
    var currentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Only a change of primary fragment swaps visibility and lifecycle state; repeat calls for
        // the same fragment skip it.
        if (fragment !== e) {
            if (e != null) {
                e.O2(false)
                // In mode 1 the outgoing page is capped at STARTED and the new one raised to
                // RESUMED in a single transaction, instead of toggling the flag.
                if (c == 1) {
                    if (d == null) {
                        d = a_2(b)
                    }
                    d.k(e, Lifecycle.State.STARTED)
                } else {
                    e.Q2(false)
                }
            }
            fragment.O2(true)
            if (c == 1) {
                if (d == null) {
                    d = a_2(b)
                }
                d.k(fragment, Lifecycle.State.RESUMED)
            } else {
                fragment.Q2(true)
            }
            e = fragment
        }
        // Let the pager size itself to the newly shown page once its view exists
        if (position != currentPosition && container is ResizingViewPager) {
            // Resizing waits until the fragment's view exists, so currentPosition stays unchanged
            // and a later call retries.
            if (fragment.g0_3 != null) {
                currentPosition = position
                container.currentView = fragment.K2()
                container.requestLayout()
            }
        }
    }
}
