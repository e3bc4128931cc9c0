/*
 * Labels each tab created by a TabLayoutMediator with the title at the same position in a supplied
 * list.
 */
package app.explore;

import com.app.clivi.ui.explore.SearchExploreFragment;
import com.app.clivi.ui.profile.MyProfileFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    /**
     * Must hold at least as many entries as there are tabs, since get(position) throws
     * IndexOutOfBoundsException otherwise; each entry is cast to CharSequence.
     */
    public final ArrayList tabTitles;

    public TabTitleBinder(ArrayList tabTitles, int kind) {
        this.kind = kind;
        this.tabTitles = tabTitles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Both branches set the same title, so kind does not change the result.
        switch (kind) {
            case 0: {
                ArrayList titles = tabTitles;
                Intrinsics.checkNotNullParameter(titles, "$tabTitles");
                tab.setText((CharSequence) titles.get(position));
                return;
            }
            default: {
                ArrayList titles = tabTitles;
                Intrinsics.checkNotNullParameter(titles, "$tabTitles");
                tab.setText((CharSequence) titles.get(position));
                return;
            }
        }
    }
}
