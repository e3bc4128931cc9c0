/*
 * A TabLayoutMediator strategy that labels each tab by its position in the title list.
 */
package app.auth.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the tabs of a pager with the given titles, in order. */
class AuthResultListener(private val titles: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the end of the list gets a null label instead of throwing.
        tab.text = titles.getOrNull(position)
    }
}
