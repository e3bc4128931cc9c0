/*
 * Pages through bracket rounds with one BracketColumnFragment per ColomnData entry. Each page
 * receives its index and the total round count, so it can tell the first and last columns apart.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.clivi.data.models.ColomnData
import java.util.ArrayList
import tournament.bracket.BracketColumnFragment

class ColumnPagerAdapter(fragmentManager: FragmentManager?, val fragments: ArrayList<ColomnData>) :
    FragmentStatePagerAdapter(fragmentManager!!) {
    override fun getCount(): Int {
        return fragments.size
    }

    /** The page of one round. */
    override fun getItem(position: Int): Fragment =
        BracketColumnFragment.newInstance(fragments[position], position, fragments.size)


}
