/*
 * Toggles one member's selection when its checkbox changes in an ImageViewer list. It flips the
 * member model's own selected flag, shows or hides the overlay and progress views on the row's
 * holder, and adds or removes the member's id in the ImageViewer's shared selectedIds collection.
 * The collection then holds the selection that the rest of the screen reads.
 */
package app.teams.createteam;

import android.animation.ObjectAnimator;
import android.widget.CompoundButton;

import com.app.clivi.data.models.response.profile.PeopleListData;

import kotlin.jvm.internal.Intrinsics;

public final class MemberCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PeopleListData member;
    public final ImageViewer.ViewHolder viewHolder;
    public final int position;

    /**
     * Owner of the selectedIds collection that every row's listener edits.
     */
    public final ImageViewer fragment;

    public MemberCheckListener(PeopleListData member, ImageViewer.ViewHolder viewHolder, int position, ImageViewer fragment) {
        this.member = member;
        this.viewHolder = viewHolder;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PeopleListData peopleListData = member;
        ImageViewer.ViewHolder holder = viewHolder;
        int index = position;
        ImageViewer imageViewer = fragment;
        Intrinsics.checkNotNullParameter(peopleListData, "$it");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(imageViewer, "this$1");
        // Toggles by the item's own selection state, not by the button's checked flag
        if (peopleListData.isSelected()) {
            // The row's adapter position is stored on the checkbox in both branches, so later code
            // can read which row the box belongs to.
            holder.binding.checkBox.setTag(Integer.valueOf(index));
            peopleListData.setSelected(false);
            // The value 4 is View.INVISIBLE, which hides the overlay but keeps its space so the
            // row layout does not shift.
            holder.binding.selectionOverlay.setVisibility(4);
            holder.binding.selectionProgress.setVisibility(4);
            // Deselection removes the id with no animation, while selection below plays one.
            imageViewer.selectedIds.remove(peopleListData.get_id());
        } else {
            holder.binding.checkBox.setTag(Integer.valueOf(index));
            peopleListData.setSelected(true);
            holder.binding.selectionOverlay.setVisibility(0);
            holder.binding.selectionProgress.setVisibility(0);
            // The progress bar fills from 0 to 100 over 500 ms each time the member is selected.
            ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(holder.binding.selectionProgress, "progress", 0, 100);
            objectAnimatorOfInt.setDuration(500L);
            objectAnimatorOfInt.start();
            imageViewer.selectedIds.add(peopleListData.get_id());
        }
    }
}
