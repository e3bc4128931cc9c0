/*
 * Two kinds of tap are handled, chosen by the class id each constructor fixes. Id 0 reports a game
 * post's promote tap to the adapter's listener. Id 1 switches an attachment tab pager to a page
 * and makes the tapped tab the only checked one. f$2 is the pager index for id 1; id 0 stores a
 * value there but never reads it.
 */
package app.game;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabbedPagerBinding;

import com.app.clivi.data.models.response.game.GamePostItem;

import picker.AttachmentTabsFragment;

import kotlin.jvm.internal.Intrinsics;

import j2.z1_2;

import jy.u_2;

public final class PostClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final int f$2;

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                GamePostAdapter gamePostAdapter = (GamePostAdapter) this.f$0;
                GamePostItem gamePostItem = (GamePostItem) this.f$1;
                Intrinsics.checkNotNullParameter(gamePostAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gamePostItem, "$item");
                GamePostAdapter.GamePostListener gamePostListener = gamePostAdapter.listener;
                // Throws if the adapter has no listener set.
                Intrinsics.checkNotNull(gamePostListener);
                gamePostListener.onPromoteClick(gamePostItem);
                return;
            default:
                AttachmentTabsFragment attachmentTabsFragment = (AttachmentTabsFragment) this.f$0;
                CheckedTextView checkedTextView = (CheckedTextView) this.f$1;
                int i = this.f$2;
                int i2 = AttachmentTabsFragment.defaultTab;
                Intrinsics.checkNotNullParameter(attachmentTabsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(checkedTextView, "checkedTextView");
                TabbedPagerBinding tabbedPagerBinding = attachmentTabsFragment.binding;
                // Throws if the fragment's binding is null. Passing false to setCurrentItem jumps
                // to page f$2 without a scroll animation.
                Intrinsics.checkNotNull(tabbedPagerBinding);
                ((ViewPager2) tabbedPagerBinding.pager).setCurrentItem(i, false);
                TabbedPagerBinding tabbedPagerBinding2 = attachmentTabsFragment.binding;
                Intrinsics.checkNotNull(tabbedPagerBinding2);
                RadioGroup radioGroup = (RadioGroup) tabbedPagerBinding2.attachmentButtonsContainer;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.attachmentButtonsContainer");
                // Walk the container's views and check only the tapped tab.
                z1_2 childViews = new z1_2(radioGroup, null);
                sy.i_2 iterator = new sy.i_2<>();
                iterator.B = u_2.g(iterator, iterator, childViews);
                while (iterator.hasNext()) {
                    View view2 = (View) iterator.next();
                    // Children that are not CheckedTextView are skipped. Each remaining one is
                    // checked only if it is the same view as the tapped one, so tapping the third
                    // of four tabs leaves exactly that tab checked.
                    CheckedTextView checkedTextView2 = view2 instanceof CheckedTextView ? (CheckedTextView) view2 : null;
                    if (checkedTextView2 != null) {
                        checkedTextView2.setChecked(Intrinsics.areEqual((Object) view2, (Object) checkedTextView));
                    }
                }
                return;
        }
    }

    /**
     * Pins the class id to 1; i is the pager page shown when this tab is tapped.
     */
    public PostClickListener(AttachmentTabsFragment attachmentTabsFragment, CheckedTextView checkedTextView, int i) {
        this.$r8$classId = 1;
        this.f$0 = attachmentTabsFragment;
        this.f$1 = checkedTextView;
        this.f$2 = i;
    }

    /**
     * Pins the class id to 0; the int lands in f$2, which the promote case does not use.
     */
    public PostClickListener(GamePostAdapter gamePostAdapter, int i, GamePostItem gamePostItem) {
        this.$r8$classId = 0;
        this.f$0 = gamePostAdapter;
        this.f$2 = i;
        this.f$1 = gamePostItem;
    }
}
