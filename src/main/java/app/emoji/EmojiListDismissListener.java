/*
 * Closes the captured alert dialog on any button click in the emoji list screen's dialog,
 * whichever button was pressed.
 */
package app.emoji;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.emojistore.EmojiListFragment;

public final class EmojiListDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;

    public EmojiListDismissListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.alertDialog;
        // Throws from Kotlin's check if the dialog is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        dialog.dismiss();
    }
}
