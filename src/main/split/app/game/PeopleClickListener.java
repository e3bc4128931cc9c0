/*
 * Handles a tap on a share frame in a PostFrameAdapter. Tapping an unselected row clears the flag
 * on the previously selected item, records the new position, sets the new item's flag, tells the
 * frame-select listener and redraws the list. Tapping the row that is already selected does
 * nothing.
 */
package app.game;

import android.view.View;

import app.media.BaseListAdapter;
import adapters.PostFrameAdapter;

import com.app.clivi.data.models.SharePostData;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the shared listener: a share frame's checkbox (class id 1, PostFrameAdapter),
 * the only kind the app builds; f$1 is the row position.
 */
public final class PeopleClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final int f$1;
    public final Object f$2;

    /**
     * Arguments arrive as adapter, position, item and class id, so the class id is the last
     * parameter here, not the first; f$2 is the row's SharePostData.
     */
    public PeopleClickListener(BaseListAdapter baseListAdapter, int i, Object obj2, int i2) {
        this.$r8$classId = i2;
        this.f$0 = baseListAdapter;
        this.f$1 = i;
        this.f$2 = obj2;
    }

    @Override
    public final void onClick(View view) {
        PostFrameAdapter postFrameAdapter = (PostFrameAdapter) this.f$0;
        int i = this.f$1;
        SharePostData sharePostData = (SharePostData) this.f$2;
        Intrinsics.checkNotNullParameter(postFrameAdapter, "this$0");
        Intrinsics.checkNotNullParameter(sharePostData, "$item");
        if (postFrameAdapter.getSelectedPosition() != i) {
            int i3 = postFrameAdapter.getSelectedPosition();
            // -1 means no row is selected yet, so there is no previous item to unflag. Example:
            // with 2 selected, tapping 5 unflags item 2, selects 5 and passes 5 to the listener.
            if (i3 != -1) {
                SharePostData sharePostData2 = postFrameAdapter.getPostImages().get(i3);
                if (sharePostData2 != null) {
                    sharePostData2.setSelected(false);
                }
            }
            postFrameAdapter.setSelectedPosition(i);
            SharePostData sharePostData3 = postFrameAdapter.getPostImages().get(i);
            if (sharePostData3 != null) {
                sharePostData3.setSelected(true);
            }
            PostFrameAdapter.OnFrameSelectListener onFrameSelectListener = postFrameAdapter.frameSelectListener();
            Intrinsics.checkNotNull(onFrameSelectListener);
            onFrameSelectListener.onFrameSelected(i, sharePostData);
            postFrameAdapter.notifyDataSetChanged();
        }
    }
}
