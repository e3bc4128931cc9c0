/*
 * Supplies three ViewPager2 pages: positions 0 and 2 each get a new SyncGamesFragment and position
 * 1 gets a PeopleFollowListFragment, with any other position also falling to SyncGamesFragment.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SyncGamesFragment()
            }

            1 -> {
                PeopleFollowListFragment()
            }

            else -> {
                SyncGamesFragment()
            }
        }
    }
}
