/*
 * Implements several callback interfaces and casts its single target differently in each method.
 * a() treats the target as a wj.a_2 and forwards an event to it. b() treats it as the team details
 * fragment and pages in more highlights or news when its scroll view reaches the bottom.
 */
package app.teams;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import a4.ViewBinding;

import bk.a_2;
import bk.b_2;
import bk.c_2;

import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel;
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel;

import databinding.FragmentETeamDetailsBinding;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class TeamDetailsScrollListener implements NestedScrollView.c_2, b_2, MessageInputView.g_2, MessageListView.e_2 {

    public final Object target;

    public TeamDetailsScrollListener(Object target) {
        this.target = target;
    }

    @Override
    public final void a(a_2 event) {
        wj.a_2 provider = (wj.a_2) this.target;
        // Locking on the provider makes the recording into c and the forwarding to b a single step
        // with respect to other threads that lock the same provider.
        synchronized (provider) {
            // The event is also kept in c only while b is a c_2, and it is forwarded to b in every
            // case.
            if (provider.b instanceof c_2) {
                provider.c.add(event);
            }
            provider.b.a(event);
        }
    }

    @Override
    public final void b(NestedScrollView v) {
        ETeamDetailsFragment this$0 = (ETeamDetailsFragment) this.target;

        ViewBinding binding = this$0.binding;
        // The bottom edge of the scroll view's last child marks the end of the scrollable content.
        int bottom = ((FragmentETeamDetailsBinding) binding).nestedScrollView.getChildAt(((FragmentETeamDetailsBinding) binding).nestedScrollView.getChildCount() - 1).getBottom();

        ViewBinding binding2 = this$0.binding;
        int height = ((FragmentETeamDetailsBinding) binding2).nestedScrollView.getHeight();

        // For example, with a bottom of 2400, a height of 800 and a scrollY of 1600, 2400 minus
        // 2400 is 0, so the next page loads, while a scrollY of 1599 leaves 1 and nothing loads.
        ViewBinding binding3 = this$0.binding;
        // Scrolled to the very bottom: load the next page of whichever list is shown.
        if (bottom - (height + ((FragmentETeamDetailsBinding) binding3).nestedScrollView.getScrollY()) == 0) {

            ViewBinding binding4 = this$0.binding;
            View recyclerView = ((FragmentETeamDetailsBinding) binding4).rvTeamHighlights;
            // 0 is View.VISIBLE, and the visibility of the highlights list decides which list gets
            // the next page.
            boolean isVisible = recyclerView.getVisibility() == 0;

            if (isVisible) {
                HighLightsViewModel highligtsViewModel = this$0.getHighLightsViewModel();
                String str = this$0.teamId;
                HighLightsViewModel.loadHighlights$default(highligtsViewModel, str, true, false, 4);
            } else {
                TeamNewsViewModel teamNewsViewModel = this$0.getTeamNewsViewModel();
                // Both loads use the fragment's current teamId, so the page requested belongs to
                // the team being shown.
                String str2 = this$0.teamId;
                TeamNewsViewModel.loadNews$default(teamNewsViewModel, str2, true, false, 4);
            }
        }
    }

}
