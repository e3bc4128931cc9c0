/*
 * Dismisses an AlertDialog when one of its buttons is clicked. The clickType given at construction
 * picks a switch branch. Every branch checks the dialog with Intrinsics.checkNotNullParameter and
 * then dismisses it, and so does default, which takes any value other than 0, 1 or 2. The button
 * index passed to onClick is ignored.
 */
package app.ralnoza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;
import com.app.clivi.ui.home.support.PremiumSupportFragment;
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;
import com.app.clivi.ui.tournament.PayNParticipateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public final AlertDialog dialog;
  public final int clickType;

  public DialogDismissListener(AlertDialog dialog, int clickType) {
    this.clickType = clickType;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    switch (clickType) {
      case 0: {
        final Dialog dialog2 = dialog;
        int i = GGCoinStoreFragment.INITIAL_INT;
        // checkNotNullParameter throws NullPointerException with the given name when the dialog is
        // null, so dismiss is never reached with a null dialog.
        Intrinsics.checkNotNullParameter(dialog2, "$alertDialogPurchaseSuccess");
        dialog2.dismiss();
        break;
      }
      case 1: {
        final Dialog dialog3 = dialog;
        int i = PremiumSupportFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog3, "$alertDialog");
        dialog3.dismiss();
        break;
      }
      case 2: {
        final Dialog dialog4 = dialog;
        Intrinsics.checkNotNullParameter(dialog4, "$alertDialog");
        dialog4.dismiss();
        break;
      }
      default: {
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        dialog.dismiss();
      }
    }
  }
}
