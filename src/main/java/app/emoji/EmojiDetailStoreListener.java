/*
 * Handles a dialog button on the emoji detail screen by navigating from that fragment along
 * R.id.action_emoji_detail_to_gGRalnoZaFragment and then closing the dialog. Both captured values
 * are null-checked first.
 */
package app.emoji;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.R;
import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;

import app.belsavo.viewstate.AppNavigator;

public final class EmojiDetailStoreListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;
    public final EmojiDetailFragment fragment;

    public EmojiDetailStoreListener(EmojiDetailFragment emojiDetailFragment, AlertDialog alertDialog) {
        this.fragment = emojiDetailFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EmojiDetailFragment emojiDetailFragment = this.fragment;
        Dialog dialog = this.alertDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiDetailFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        // Navigation comes before dismiss, so the dialog closes only if navigate returns without
        // throwing.
        AppNavigator.navigate(emojiDetailFragment, R.id.action_emoji_detail_to_gGRalnoZaFragment);
        dialog.dismiss();
    }
}
