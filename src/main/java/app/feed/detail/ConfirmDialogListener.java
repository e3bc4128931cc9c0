/*
 * Handles a dialog button click in one of two ways, chosen by index: 0 dismisses the AlertDialog
 * held in payload, and any other value dismisses the clicked dialog and then runs the Function0
 * held in payload.
 */
package app.feed.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Must match the payload type, since each branch casts payload differently.
     */
    public final int index;
    public final Object payload;

    public ConfirmDialogListener(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                Dialog dialog = (AlertDialog) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            default:
                Function0 confirmCallback = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(confirmCallback, "$confirmCallback");
                // The dialog closes before the callback runs, so the callback sees it already
                // dismissed.
                dialogInterface.dismiss();
                confirmCallback.invoke();
                return;
        }
    }
}
