/*
 * Handles an item chosen from a thread post's menu by comparing its text with known labels.
 * Delete, Report, Block, Mute and Unmute each open a ConfirmAlertDialog whose confirm listener
 * carries the post data and fragment, so the action runs only after confirmation. Follow and
 * Unfollow share one path: they flip the post author's followed flag in place, then send the new
 * state through the fragment's GeneralViewModel. Any other text does nothing.
 */
package app.thread.actions;

import app.dialog.ConfirmAlertDialog;

import com.app.clivi.R;
import com.app.clivi.data.models.request.general.FollowUnFollowRequest;
import com.app.clivi.data.models.response.home.FeedDetailsResponse;
import com.app.clivi.data.models.response.home.ThreadItem;
import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.ui.general.GeneralViewModel;
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment;

import menu.DialogResult;
import menu.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadMenuListener implements Function {
    public final ThreadDetailsFragment fragment;
    public final FeedDetailsResponse postData;
    /**
     * Only used when building the report confirmation action.
     */
    public final boolean isOwner;
    public final ThreadItem item;

    public ThreadMenuListener(FeedDetailsResponse feedDetailsResponse, ThreadItem threadItem, ThreadDetailsFragment threadDetailsFragment, boolean isOwner) {
        this.fragment = threadDetailsFragment;
        this.postData = feedDetailsResponse;
        this.isOwner = isOwner;
        this.item = threadItem;
    }

    @Override // menu.Function
    public final void onResult(int i, Object obj) {
        ThreadDetailsFragment fragment = this.fragment;
        FeedDetailsResponse postData = this.postData;
        boolean isOwner = this.isOwner;
        ThreadItem item = this.item;
        DialogResult it = (DialogResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(postData, "$postData");
        // Delete is matched against the localized resource string, while the other labels are
        // matched against fixed English literals, so the menu must supply exactly those texts.
        if (Intrinsics.areEqual(it.getText(), fragment.getString(R.string.action_delete))) {
            ConfirmAlertDialog alertDialog = new ConfirmAlertDialog();
                        alertDialog.configure(fragment.getString(R.string.action_delete), fragment.getString(R.string.alert_delete), fragment.getString(R.string.action_delete), false, "");
            alertDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_delete));
            // The confirm listener is attached after show.
            alertDialog.setListener(new LikeAction(postData, fragment));
            return;
        }
        // Any text other than Follow or Unfollow is tested in the chain below; Follow and Unfollow
        // skip it and reach the toggle at the end.
        if (!Intrinsics.areEqual(it.getText(), "Follow") && !Intrinsics.areEqual(it.getText(), "Unfollow")) {
            if (Intrinsics.areEqual(it.getText(), "Report")) {
                ConfirmAlertDialog alertDialog = new ConfirmAlertDialog();
                // The message is the report prompt, a space, the post's content type and a
                // question mark; for a content type of "post" it ends in " post?".
                alertDialog.configure(fragment.getString(R.string.action_report), fragment.getString(R.string.alert_report) + ' ' + postData.getContentType() + '?', fragment.getString(R.string.action_report), false, "");
                alertDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                alertDialog.setListener(new ReportAction(postData, item, fragment, isOwner));
                return;
            }
            if (Intrinsics.areEqual(it.getText(), "Block")) {
                ConfirmAlertDialog alertDialog = new ConfirmAlertDialog();
                alertDialog.configure(fragment.getString(R.string.action_block), fragment.getString(R.string.alert_block_user), fragment.getString(R.string.action_block), false, "");
                // The dialog tag reuses the report label here, and in the mute and unmute branches
                // as well.
                alertDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                // Confirming a block runs FollowThreadUser with the fragment and the thread item.
                alertDialog.setListener(new FollowThreadUser(fragment, item));
                return;
            }
            if (Intrinsics.areEqual(it.getText(), "Mute")) {
                ConfirmAlertDialog alertDialog = new ConfirmAlertDialog();
                alertDialog.configure(fragment.getString(R.string.lbl_mute), fragment.getString(R.string.alert_mute_user), fragment.getString(R.string.lbl_mute), false, "");
                alertDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                alertDialog.setListener(new MuteUser(postData, fragment));
                return;
            }
            if (Intrinsics.areEqual(it.getText(), "Unmute")) {
                ConfirmAlertDialog alertDialog = new ConfirmAlertDialog();
                alertDialog.configure(fragment.getString(R.string.lbl_unmute), fragment.getString(R.string.alert_umute_user), fragment.getString(R.string.lbl_unmute), false, "");
                alertDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.action_report));
                alertDialog.setListener(new UnmuteUser(postData, fragment));
                return;
            }
            return;
        }
        UserId userId = postData.getUserId();
        // The flag is flipped before the request is built, so the request carries the new state; a
        // followed author (true) becomes false and false is sent.
        if (userId != null) {
            UserId userId2 = postData.getUserId();
            Boolean followed = userId2 == null ? null : Boolean.valueOf(userId2.isFollowed());
            Intrinsics.checkNotNull(followed);
            userId.setFollowed(!followed.booleanValue());
        }
        GeneralViewModel generalViewModel = fragment.getGeneralViewModel();
        UserId userId3 = postData.getUserId();
        String str = userId3 == null ? null : userId3.get_id();
        UserId userId4 = postData.getUserId();
        Boolean isFollowed = userId4 != null ? Boolean.valueOf(userId4.isFollowed()) : null;
        // With no author on the post nothing is flipped and checkNotNull throws
        // NullPointerException before any request is made.
        Intrinsics.checkNotNull(isFollowed);
        // The request names the target kind "user", the author id and the new follow state.
        generalViewModel.followUnFollow(new FollowUnFollowRequest("user", str, isFollowed));
    }
}
