/*
 * Dismisses the stored AlertDialog on a click; both branches of the switch on which do the same.
 */
package app.feed.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;
    /**
     * Chosen when the listener is built; it is not the button index Android passes to onClick.
     */
    public final int which;

    public DismissDialogListener(AlertDialog alertDialog, int which) {
        this.which = which;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Switches on the stored which, so the clicked button index i has no effect.
        switch (which) {
            case 0:
                Dialog alertDialog = this.alertDialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            default:
                Dialog dialog2 = this.alertDialog;
                Intrinsics.checkNotNullParameter(dialog2, "$alertDialog");
                dialog2.dismiss();
                return;
        }
    }
}
