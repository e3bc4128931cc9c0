package app.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.clivi.data.models.ColomnData
import java.util.ArrayList

/**
 * The manager is force-unwrapped, so passing null throws at construction; the page count follows
 * the size of the column list.
 */
class ColumnPagerAdapter(fragmentManager: FragmentManager?, val fragments: ArrayList<ColomnData>) :
    FragmentStatePagerAdapter(fragmentManager!!) {
    override fun getCount(): Int {
        return fragments.size
    }


}
