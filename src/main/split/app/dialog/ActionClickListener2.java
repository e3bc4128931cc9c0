/*
 * Sends clicks to one of two screens according to action. Action 1 dismisses the media picker's
 * capture dialog, and action 3 closes the swipe layout of a reshared feed item. Every other value
 * does nothing. The target is cast to the screen type of the chosen case before anything else
 * runs.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.binding.ReshareItemBinding;
import app.media2.BaseMediaPickerFragment;
import app.feed2.FeedItemHolder;
import com.app.clivi.base.widget.SwipeLayout;




/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Chooses the handler in onClick; unlisted values fall to the default branch.
     */
    public final int action;
    /**
     * Its type must match the selected case, otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:{
                BaseMediaPickerFragment owner = (BaseMediaPickerFragment)target;
                // The cast lets a null target through, so this call is what throws, naming this$0,
                // when target is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog  bSheet = owner.dialogCaptureMedia;
                if (bSheet != null) {
                    bSheet.dismiss();
                } else {
                    // This always throws UninitializedPropertyAccessException when
                    // dialogCaptureMedia was never set; the throw null below only ends the branch.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogCaptureMedia");
                    throw null;
                }
                return;
            }
            case 3: {
                FeedItemHolder owner = (FeedItemHolder)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                ReshareItemBinding itemBinding = owner.getBindings();
                if (itemBinding != null) {
                    // A missing binding or swipe layout makes the click do nothing.
                    SwipeLayout swipeLayout = (SwipeLayout) itemBinding.swipeLayout;
                    if (swipeLayout != null) {
                        // Slides the row's surface back into place.
                        swipeLayout.close();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
