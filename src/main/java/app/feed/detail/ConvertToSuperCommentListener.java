/*
 * On a button click, launches a ShowHideNoteCoroutine for the fragment in its lifecycle scope. It
 * then shows a snackbar with the string alert_convert_to_super_coment_by_longpress on the
 * fragment's root layout and dismisses the stored dialog. It needs the fragment's view binding to
 * exist, so it is meant to run while the fragment's view is alive.
 */
package app.feed.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;

import com.app.clivi.databinding.FragmentFeedDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.ChatUtils;
import app.belsavo.viewstate.MessageUtils;

public final class ConvertToSuperCommentListener implements DialogInterface.OnClickListener {
    public final FeedDetailsFragment fragment;
    public final AlertDialog alertDialog;

    public ConvertToSuperCommentListener(FeedDetailsFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedDetailsFragment this$0 = this.fragment;
        Dialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // The coroutine is started before the snackbar is shown, so both happen on the same click.
        new ShowHideNoteCoroutine(this$0).launchIn(ChatUtils.getLifecycleScope(this$0));
        FragmentFeedDetailsBinding feedDetailsBinding = this$0.getViewBinding();
        // Throws if the fragment's view binding is null, for example after its view is destroyed.
        Intrinsics.checkNotNull(feedDetailsBinding);
        ApiViewStateConstraintLayout apiViewStateConstraintLayout = feedDetailsBinding.rootFeedDetails;
        Intrinsics.checkNotNullExpressionValue(apiViewStateConstraintLayout, "binding.rootFeedDetails");
        String message = this$0.getString(R.string.alert_convert_to_super_coment_by_longpress);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.alert…uper_coment_by_longpress)");
        // Anchored to rootFeedDetails, which is the root layout of the details screen.
        MessageUtils.showFragmentSnackbar(this$0, apiViewStateConstraintLayout, message);
        // Dismisses the dialog captured at construction, not the clicked dialogInterface.
        alertDialog.dismiss();
    }
}
