/*
 * Calls searchCurrentTab for the fragment on every page selection, ignoring which position was
 * selected.
 */
package app.explore

import androidx.viewpager2.widget.ViewPager2
import com.app.clivi.ui.explore.SearchExploreFragment

internal class SearchExplorePageCallback(
private val fragment: SearchExploreFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        SearchExploreFragment.searchCurrentTab(fragment)
    }
}
