/*
 * Handles a dialog button on the emoji list screen by navigating from that fragment along
 * R.id.action_emoji_list_main_to_gGRalnoZaFragment and then dismissing the dialog. Both captured
 * values are null-checked first.
 */
package app.emoji;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.R;
import com.app.clivi.ui.home.emojistore.EmojiListFragment;

import app.belsavo.viewstate.AppNavigator;

public final class EmojiListStoreListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;
    public final EmojiListFragment fragment;

    public EmojiListStoreListener(EmojiListFragment emojiListFragment, AlertDialog alertDialog) {
        this.fragment = emojiListFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EmojiListFragment emojiListFragment = this.fragment;
        Dialog dialog = this.alertDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiListFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        // Navigation runs first, so the dialog is dismissed only if navigate returns without
        // throwing.
        AppNavigator.navigate(emojiListFragment, R.id.action_emoji_list_main_to_gGRalnoZaFragment);
        dialog.dismiss();
    }
}
