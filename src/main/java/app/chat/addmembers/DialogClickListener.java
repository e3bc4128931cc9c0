/*
 * Dispatches a view click to one of six actions, chosen by the integer kind given at construction.
 * In each branch the stored target is cast to the type that branch expects, then null-checked.
 * Kind 0 forwards to an action listener. Kind 1 builds an info alert from an emoji sheet's info
 * text. Kinds 2 and 3 close a media dialog held by a fragment, and kind 4 calls into a video
 * trimmer. Any other kind builds an attachment tabs fragment from a message input view's style.
 * The pairing of kind and target type is the only contract: a mismatch throws ClassCastException
 * at click time, not at construction.
 */
package app.chat.addmembers;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.DismissDialogAction;
import app.dialog.InfoAlertDialog;

import attachmentpicker.AttachmentTabsConfig;
import attachmentpicker.AttachmentTabsFragment;

import attachmenttabs.AttachmentTabFactory;

import chat.input.MessageInputStyle;

import profile.myaccount.callbacks.ViewEventListener;

import collections.CollectionUtils;

import com.app.clivi.R;
import com.app.clivi.ui.chat.add.header.AddChannelHeaderView;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import com.app.clivi.ui.profile.settings.helpcenter.ReportProblemFragment;
import com.app.clivi.ui.tournament.result.ReportTournamentResult;
import com.videotrimmer.library.ui.ActVideoTrimmer;

import firsttab.FirstTabFactory;

import io.getstream.chat.android.ui.message.input.MessageInputView;

import java.util.ArrayList;

import reflect.KProperty;

import runtime.Intrinsics;

import secondtab.SecondTabFactory;

import selection.AttachmentSelectionListener;

import thirdtab.ThirdTabFactory;

import utils.FragmentUtils;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own branch; every other value, for example 5 or 9, falls through
     * to the attachment-picker branch.
     */
    public final int kind;
    /**
     * Runtime type must match what the branch for kind casts to; the field is never reassigned, so
     * one listener instance always performs the same action.
     */
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionListener listener = (ActionListener) obj;
                int headerDefault = AddChannelHeaderView.DEFAULT_VALUE;
                // Throws before the callback runs if the listener target is null.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onAction();
                return;
            case 1:
                EmojiBottomSheetDialog emojiDialog = (EmojiBottomSheetDialog) obj;
                int emojiDefault = EmojiBottomSheetDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(emojiDialog, "this$0");
                // The dialog gets its title from a string resource and its message from the emoji
                // sheet's infoText, read when clicked rather than when this listener was built.
                InfoAlertDialog infoAlertDialog = new InfoAlertDialog();
                String title = emojiDialog.getString(R.string.lbl_info);
                String str = emojiDialog.infoText;
                infoAlertDialog.title = title;
                infoAlertDialog.message = str;
                infoAlertDialog.b3(emojiDialog.Q1(), emojiDialog.getString(R.string.app_name));
                // The dismiss action wraps this same dialog instance, so its callback refers back
                // to it; it is assigned after the b3 call.
                infoAlertDialog.listener = new DismissDialogAction(infoAlertDialog);
                return;
            case 2:
                ReportProblemFragment reportProblemFragment = (ReportProblemFragment) obj;
                int reportProblemDefault = ReportProblemFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reportProblemFragment, "this$0");
                // The picker is opened first. If dialogCaptureMedia was never assigned, the helper
                // below throws UninitializedPropertyAccessException after the picker was already
                // requested.
                reportProblemFragment.openMediaPicker(true);
                Dialog dialog = reportProblemFragment.dialogCaptureMedia;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogCaptureMedia");
                    throw null;
                }
            case 3:
                ReportTournamentResult reportTournamentResult = (ReportTournamentResult) obj;
                int tournamentDefault = ReportTournamentResult.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reportTournamentResult, "this$0");
                // This branch only closes the pick-media dialog; an unassigned field throws the
                // same way as in kind 2.
                Dialog dialog2 = reportTournamentResult.dialogpickMedia;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogpickMedia");
                    throw null;
                }
            case 4:
                ActVideoTrimmer trimmer = (ActVideoTrimmer) obj;
                int trimmerDefault = ActVideoTrimmer.C0;
                trimmer.x();
                return;
            default:
                // The target here is a listener whose owner field holds the MessageInputView, so
                // the view is reached through a cast via ViewEventListener.
                MessageInputView.a_2 listener2 = (MessageInputView.a_2) obj;
                KProperty<Object>[] delegatedProperties = MessageInputView.z0;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                MessageInputView inputView = (MessageInputView) ((ViewEventListener) listener2).owner;
                Intrinsics.checkNotNullParameter(inputView, "this$0");
                FragmentManager fragmentManager = FragmentUtils.findFragmentManager(inputView.getContext());
                // If no fragment manager can be found from the view's context, the click is
                // silently ignored.
                if (fragmentManager == null) {
                    return;
                }
                int tabsDefault = AttachmentTabsFragment.DEFAULT_VALUE;
                MessageInputStyle style = inputView.S;
                // The input view's style must already be set, otherwise the click throws
                // UninitializedPropertyAccessException.
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageInputViewStyle");
                    throw null;
                }
                AttachmentTabsConfig tabsConfig = style.attachmentTabsConfig;
                // One factory per enabled flag; listOfNotNull drops the disabled slots. With only
                // the first and third flags true the list is [FirstTabFactory, ThirdTabFactory];
                // with all three false it is empty.
                ArrayList tabFactories = CollectionUtils.listOfNotNull(new AttachmentTabFactory[]{tabsConfig.firstTabEnabled ? new FirstTabFactory() : null, tabsConfig.secondTabEnabled ? new SecondTabFactory() : null, tabsConfig.thirdTabEnabled ? new ThirdTabFactory() : null});
                AttachmentTabsFragment attachmentTabsFragment = new AttachmentTabsFragment();
                attachmentTabsFragment.style = style;
                attachmentTabsFragment.tabFactories = tabFactories;
                // The input view's own selection listener is handed to the fragment, so picked
                // attachments are reported back to that view.
                AttachmentSelectionListener attachmentSelectionListener = inputView.r0;
                Intrinsics.checkNotNullParameter(attachmentSelectionListener, "attachmentSelectionListener");
                attachmentTabsFragment.attachmentSelectionListener = attachmentSelectionListener;
                // The fragment is passed the found manager together with the fixed tag
                // "attachment_dialog_fragment".
                attachmentTabsFragment.b3(fragmentManager, "attachment_dialog_fragment");
                return;
        }
    }
}
