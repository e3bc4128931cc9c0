package app.dialog;

import android.app.Dialog;
import android.view.View;


import app.media2.BaseMediaPickerFragment;
import app.feed2.PostViewBinder;
import adapters.FeedAdapter;


/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the handler in onClick; any value outside the listed cases runs the default branch.
     */
    public final int action;
    /**
     * Must be of the type the chosen case casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1: {
                BaseMediaPickerFragment owner = (BaseMediaPickerFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The camera is opened before the sheet is dismissed; a missing sheet throws after
                // the camera call has already run.
                owner.launchMediaSelector(false);
                Dialog  bSheet = owner.dialogCaptureMedia;
                if (bSheet != null) {
                    bSheet.dismiss();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogCaptureMedia");
                    throw null;
                }
                return;
            }
            case 2:{
                 PostViewBinder owner = (PostViewBinder)target;
                 kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                 FeedAdapter.FeedActionListener feedActionListener = owner.getListener();
                 // The clicked view itself is passed to the feed listener along with the bound
                 // post.
                 kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                 feedActionListener.onPostViewClicked(view, owner.getPost());
                 return;
                }
            default:
                return;
        }
    }
}
