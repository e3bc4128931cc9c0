/*
 * Names each tab of a pager from a list of titles. TabLayoutMediator calls onConfigureTab for each
 * tab, and the tab at position p gets the title at index p, so the list order fixes the tab order.
 */
package app.onboarding2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The part of src/main/java/app/onboarding2/CallbackAdapter.java that the app builds (that file
 * also holds callbacks of the libraries, merged into it by the shrinker): the tab titles of a
 * pager, each tab named by its position in the list.
 */
public final class CallbackAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object otherObject;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.otherObject = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // otherObject must be an ArrayList of CharSequence titles, or the cast here or the one at
        // setText throws ClassCastException.
        ArrayList titles = (ArrayList) otherObject;
        Intrinsics.checkNotNullParameter(titles, "$tabTitles");
        // The position must be below the title count, or get throws.
        tab.setText((CharSequence) titles.get(position));
    }
}
