/*
 * Dialog button handler that dismisses one captured AlertDialog, whichever button is pressed.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Only changes the parameter name the null check reports; type 0 and every other type both
     * just dismiss the dialog.
     */
    public final int type;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog alertDialog, int i) {
        this.type = i;
        this.dialog = alertDialog;
    }

    /** Dismisses the dialog (the feed's cancel button). */
    public DismissDialogListener(AlertDialog alertDialog) {
        this(alertDialog, 0);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        // Intrinsics.checkNotNullParameter throws NullPointerException, naming the parameter, if
        // the dialog is null, before dismiss is tried.
        if (i2 == 0) {
            AlertDialog alertDialog = this.dialog;
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
            alertDialog.dismiss();
        } else {
            AlertDialog alertDialog2 = this.dialog;
            Intrinsics.checkNotNullParameter(alertDialog2, "$alertDialogPurchaseSuccess");
            alertDialog2.dismiss();
        }
    }
}
