/*
 * Closes the captured alert dialog when one of its buttons is clicked. The variant from the
 * constructor picks a switch branch, but both branches do the same thing. The clicked button index
 * is ignored.
 */
package app.emoji;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;
    public final int variant;

    public DismissDialogListener(AlertDialog alertDialog, int i) {
        this.variant = i;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        Dialog dialog = this.alertDialog;
        switch (i2) {
            case 0:
                // Kotlin's parameter check throws before dismiss if the captured dialog is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
        }
    }
}
