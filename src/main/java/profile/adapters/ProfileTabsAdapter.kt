/*
 * Supplies four profile detail tabs to a ViewPager2: positions 0 to 3 map in order to the post,
 * instant, about and networks fragments, and any other position falls back to the post fragment.
 */
package profile.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.app.clivi.ui.profile.profiledetailtabs.AboutFragment
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment

import app.profile.detailtabs.TabProfileInstantFragment
import app.profile.detailtabs.TabProfilePostFragment

class ProfileTabsAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Must match the branches in createFragment.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TabProfilePostFragment()
            1 -> TabProfileInstantFragment()
            2 -> AboutFragment()
            3 -> NetworksFragment()
            else -> TabProfilePostFragment()
        }
    }
}
