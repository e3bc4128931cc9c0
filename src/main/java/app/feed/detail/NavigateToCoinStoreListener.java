/*
 * One dialog listener class serves two screens' coin-store prompts. The constructor stores the
 * host, dialog and index. onClick switches on the index to cast the host to the matching screen,
 * checks both references for null, navigates with that screen's action and dismisses the dialog.
 * The second constructor fixes the index for the post details screen.
 */
package app.feed.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.R;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment;

import app.media.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.belsavo.viewstate.AppNavigator;

/**
 * The host type must match the index: 0 needs a FeedDetailsFragment, anything else an
 * AddGGCoinsFragment, or the cast throws.
 */
public final class NavigateToCoinStoreListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;
    public final BaseFragment host;
    public final int index;

    /**
     * Any value other than 0 takes the default branch, so 1 and -1 both lead to the
     * AddGGCoinsFragment action.
     */
    public NavigateToCoinStoreListener(BaseFragment host, AlertDialog alertDialog, int index) {
        this.index = index;
        this.host = host;
        this.alertDialog = alertDialog;
    }

    /** The post details screen's form: its dialog takes index 0. */
    public NavigateToCoinStoreListener(FeedDetailsFragment host, AlertDialog alertDialog) {
        this(host, alertDialog, FeedDetailsFragment.NO_REQUEST_CODE);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The constructor index, not the button i, picks which navigation action runs.
        switch (this.index) {
            case 0:
                // A null host passes the cast, since casting null never throws in Java, and is
                // caught by the check after it.
                FeedDetailsFragment this$0 = (FeedDetailsFragment) this.host;
                // Held as a Dialog, since only dismiss is needed.
                Dialog alertDialog = this.alertDialog;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                AppNavigator.navigate(this$0, R.id.action_feedDetails_to_to_gGRalnoZaFragment);
                // Navigation happens before dismissing, so a failed navigation leaves the dialog
                // open.
                alertDialog.dismiss();
                return;
            default:
                AddGGCoinsFragment this$02 = (AddGGCoinsFragment) this.host;
                Dialog alertDialog2 = this.alertDialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog2, "$alertDialog");
                AppNavigator.navigate(this$02, R.id.action_addGGCoins_to_gGRalnoZaFragment);
                alertDialog2.dismiss();
                return;
        }
    }
}
