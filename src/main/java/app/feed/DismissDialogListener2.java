/*
 * Dialog button handler that ignores which button was pressed and dismisses the AlertDialog given
 * at construction.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlertDialog alertDialog = this.dialog;
        // A null dialog fails here with NullPointerException rather than at dismiss.
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        alertDialog.dismiss();
    }
}
