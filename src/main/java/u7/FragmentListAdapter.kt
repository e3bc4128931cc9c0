/*
 * Hands a ViewPager2 prebuilt BaseFragment instances by position. The page count is the list size,
 * and getFragmentItem returns the same instance that createFragment returns.
 */
package u7

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.BaseFragment

class FragmentListAdapter(
    activity: FragmentActivity,
    val fragments: ArrayList<out BaseFragment<*>>
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragmentItem(position: Int): BaseFragment<*> {
        return fragments[position]
    }

}
