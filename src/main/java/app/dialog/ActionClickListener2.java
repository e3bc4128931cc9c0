/*
 * Dispatches a click to one handler chosen by the action code given at construction, with target
 * as the object that handler works on. Codes 0 to 11 each have their own branch, and every other
 * value, negative ones included, falls to the default branch. Each branch casts target to the type
 * it needs, so code and target must be paired when the listener is built; a mismatch fails with
 * ClassCastException on the first click. The branches close dialogs, forward user and header
 * clicks to callbacks, clear a text input, cancel a pending task or call a method on the owner,
 * and none of them reads the clicked view.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import app.binding.CreateInstantBinding;
import app.binding.ReshareItemBinding;
import app.media2.BaseMediaPickerFragment;
import app.feed2.FeedItemHolder;
import app.feed2.PostViewBinder;
import app.dispatch.ActionCallbacks;
import app.ui.callbacks.MultiTargetCallback;
import adapters.FeedAdapter;
import com.app.clivi.base.widget.SwipeLayout;
import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;
import com.app.clivi.ui.tournament.result.ReportTournamentResult;
import com.videotrimmer.library.ui.ActVideoTrimmer;

import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import j2.e2_2;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick and never changes, so one instance always runs the same
     * handler.
     */
    public final int action;
    /**
     * Receiver for the handler; its runtime type must match what the branch for action casts it
     * to.
     */
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the case 2 branch writes this, and it stays null there when the post carries no
        // user id.
        String id = null;
        switch (action) {
            // Cancels the info dialog if one exists and then reports the cancel to the callback;
            // each step is skipped on its own when its field is null.
            case 0:{
                InfoAlertDialog owner = (InfoAlertDialog) target;
                int unused = InfoAlertDialog.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                Dialog dialog = owner.J0;
                if (dialog != null) {
                    dialog.cancel();
                }
                InfoAlertDialog.Callback callback= owner.callback;
                if (callback!= null) {
                    callback.onCancelClicked();
                }
                return;
            }
            case 1:{
                BaseMediaPickerFragment owner = (BaseMediaPickerFragment)target;
                int unused = BaseMediaPickerFragment.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                // When the sheet field was never set, the else path does not return normally,
                // because throw null follows the call.
                Dialog  bSheet = owner.dialogCaptureMedia;
                if (bSheet != null) {
                    bSheet.dismiss();
                } else {
                    ew.m_2.m("dialogCaptureMedia");
                    throw null;
                }
                return;
            }
            case 2:{
                PostViewBinder owner = (PostViewBinder)target;
                ew.m_2.f(owner, "this$0");
                FeedAdapter.FeedActionListener feedActionListener = owner.listener;
                // id is filled from the post's user id only when that object exists, and is then
                // handed to the feed listener's user-click method.
                UserId userId = owner.post.getUserId();
                if (userId != null) {
                    id = userId.get_id();
                }
                ew.m_2.c(id);
                feedActionListener.onUserClicked(id);
                return;
            }
            case 3: {
                FeedItemHolder owner = (FeedItemHolder)target;
                int unused = FeedItemHolder.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");

                ReshareItemBinding itemBinding = owner.binding;
                // Runs only when both the item binding and its avatar view, cast to SwipeLayout,
                // are non-null; otherwise the click does nothing.
                if (itemBinding != null) {
                    SwipeLayout swipeLayout = (SwipeLayout)itemBinding.avatar;
                    if (swipeLayout != null) {
                        // Settle the surface view back to its current top position
                        q2.c_2 dragHelper = swipeLayout.dragHelper;
                        ew.m_2.c(dragHelper);

                         View capturedView = swipeLayout.surfaceView;
                        ew.m_2.c(capturedView);
                        // capturedView and surfaceView read the same field, so the view handed to
                        // the helper is the one whose top is measured.
                        View surfaceView = swipeLayout.surfaceView;
                        ew.m_2.c(surfaceView);
                        int top = surfaceView.getTop();
                        dragHelper.r = capturedView;
                        dragHelper.c = -1;
                        // The helper's r field is cleared again only when all three conditions
                        // hold; otherwise the captured view set above stays in place.
                        if(!dragHelper.i(0,top,0,0) && dragHelper.a == 0 && dragHelper.r != null) {
                            dragHelper.r = null;
                        }
                        WeakHashMap<View, e2_2> animatorMap = j2.l0_2.a;
                        j2.l0_2.d_2.k(swipeLayout);
                    }
                }
                return;
            }
            case 4:{
                CreateInstantFragment owner = (CreateInstantFragment)target;
                int unused = CreateInstantFragment.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                // Clears the instant input both in the widget and in inputText so the two stay in
                // step; the Editable is cleared in place, and a null text skips only that step.
                a4.a_2 binding = owner.viewBinding;
                ew.m_2.c(binding);
                Editable text = ((CreateInstantBinding)binding).instantInput.getText();
                if (text != null) {
                    text.clear();
                }
                owner.inputText = "";
                return;
            }
            case 5:{
                ReportProblemFragment owner = (ReportProblemFragment)target;
                int unused = ReportProblemFragment.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                // Same pattern as case 1, for the report fragment's media-pick sheet: an unset
                // field ends in throw null.
                Dialog  bSheet = owner.dialogpickMedia;
                if (bSheet != null) {
                    bSheet.dismiss();
                } else {
                    ew.m_2.m("dialogpickMedia");
                    throw null;
                }
                return;
            }
            case 6:{
                ReportTournamentResult owner = (ReportTournamentResult)target;
                int unused = ReportTournamentResult.DEFAULT_INT;
                ew.m_2.f(owner, "this$0");
                // The camera is opened before the sheet is dismissed, so it has already been asked
                // to open even when the unset-field path then throws.
                owner.openCamera(true);
                Dialog  dialog = owner.dialogCaptureMedia;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    ew.m_2.m("dialogCaptureMedia");
                    throw null;
                }
                return;
            }
            case 7: {
                ActVideoTrimmer owner = (ActVideoTrimmer)target;
                yl.b_2 executor = owner.z0;
                String path = owner.o0;
                // The task found for the trimmer's path is cancelled with interruption allowed. A
                // null result, or a task already cancelled or done, is left untouched, so repeated
                // clicks have no further effect.
                Object itemKey = executor.d.get(path);
                Future future = (Future)(itemKey);
                if (future != null && !future.isCancelled() && !future.isDone()) {
                    future.cancel(true);
                }
                return;
            }
            case 8:{
                cs.a_2 owner = (cs.a_2)target;
                int unused = cs.a_2.U0;
                ew.m_2.f(owner, "this$0");
                owner.T2();
                return;
            }
            case 9:{
                ChannelListHeaderView.a_2 headerListener = (ChannelListHeaderView.a_2)target;
                int unused = ChannelListHeaderView.P;
                ew.m_2.f(headerListener, "$listener");

                // The header listener must itself be a MultiTargetCallback whose target is a
                // bs.d_2; that owner's G0 callback is invoked only when set.
                bs.d_2 headerOwner = (bs.d_2)((MultiTargetCallback)headerListener).target;
                int unusedOwner = bs.d_2.K0;
                ew.m_2.f(headerOwner, "this$0");
                bs.d_2.c_2 callback = headerOwner.G0;
                if (callback != null) {
                    callback.a();
                }
                return;
            }
            case 10:{
                zs.b_2 owner = (zs.b_2)target;
                int unused = zs.b_2.R0;
                ew.m_2.f(owner, "this$0");
                owner.T2();
                return;
            }
            case 11:{
                mt.b_2 owner = (mt.b_2)target;
                int unused = mt.b_2.H0;
                ew.m_2.f(owner, "this$0");
                owner.T2();
                return;
            }
            default: {
                // Reached for any action outside 0 to 11; the header listener must also implement
                // ActionCallbacks for the cast to succeed.
                MessageListHeaderView.b_2 headerListener = (MessageListHeaderView.b_2)target;
                int unused = MessageListHeaderView.B;
                ew.m_2.f(headerListener, "$listener");
                ((ActionCallbacks)headerListener).trackAction();

                return;
            }
        }
    }
}
