/*
 * Sends the user from a feed screen to the coin store when a dialog button is pressed. The
 * constructor stores the fragment and dialog without checks. onClick reads them back, fails if
 * either is null, navigates from the fragment, then dismisses. Whichever button it is attached to,
 * the click does the same.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.clivi.R;

import app.belsavo.viewstate.AppNavigator;

/**
 * Opens the coin store from the home graph and closes the dialog.
 */
public final class ConvertGGCoinStoreListener implements DialogInterface.OnClickListener {
    public final BaseFeedFragment fragment;
    public final AlertDialog dialog;

    /**
     * Stores the arguments as given, so a null surfaces only when the button is clicked.
     */
    public ConvertGGCoinStoreListener(BaseFeedFragment baseFeedFragment, AlertDialog alertDialog) {
        this.fragment = baseFeedFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFeedFragment baseFeedFragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(baseFeedFragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // The action id is from the home graph, so it only resolves while the current destination
        // is home.
        AppNavigator.navigate(baseFeedFragment, R.id.action_home_to_gGRalnoZaFragment);
        alertDialog.dismiss();
    }
}
