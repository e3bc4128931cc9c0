/*
 * Dismisses the stored AlertDialog when a button is clicked. The index picks one of three switch
 * branches, and all of them dismiss the same dialog, so every index gives the same result.
 */
package app.feed.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;
import com.app.clivi.ui.home.support.SubscribeFragment;
import com.app.clivi.ui.teams.teamdetails.AddGGCoinsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;
    public final int index;

    public DialogDismissListener(AlertDialog alertDialog, int index) {
        // The arguments come in the order dialog, then index, and are stored the other way round;
        // both are final.
        this.index = index;
        this.alertDialog = alertDialog;
    }

    /** The post details screen's form: its dialogs take index 0. */
    public DialogDismissListener(AlertDialog alertDialog) {
        // Passes FeedDetailsFragment.NO_REQUEST_CODE as the index.
        this(alertDialog, FeedDetailsFragment.NO_REQUEST_CODE);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                Dialog dialog = this.alertDialog;
                // A null dialog fails here with Kotlin's null-parameter exception before dismiss
                // is called.
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.alertDialog;
                Intrinsics.checkNotNullParameter(dialog2, "$alertDialog");
                dialog2.dismiss();
                return;
            default:
                Dialog dialog3 = this.alertDialog;
                Intrinsics.checkNotNullParameter(dialog3, "$alertDialog");
                dialog3.dismiss();
                return;
        }
    }
}
