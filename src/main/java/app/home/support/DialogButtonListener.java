/*
 * Handles a click on an AlertDialog button for one of three screens, choosing the action by the
 * integer type given at construction. Type 0 navigates from the premium support screen along a
 * fixed navigation action, type 1 tells the profile editor its alert was confirmed, and any other
 * value navigates from the pay-and-participate screen to a store screen; each branch then
 * dismisses the dialog.
 */
package app.home.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import app.belsavo.viewstate.AppNavigator;

import app.media.BaseFragment;

import com.app.clivi.R;
import com.app.clivi.ui.home.support.PremiumSupportFragment;
import com.app.clivi.ui.profile.settings.myaccount.EditProfileFragment;
import com.app.clivi.ui.tournament.PayNParticipateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseFragment<?> fragment;
    public final AlertDialog alertDialog;

    /**
     * The fragment's concrete class must match type, because onClick casts it to the class that
     * type selects and a mismatch throws ClassCastException.
     */
    public DialogButtonListener(BaseFragment<?> fragment, AlertDialog alertDialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button wired to this listener runs the same
        // branch.
        switch (type) {
            case 0:
                PremiumSupportFragment premiumSupportFragment = (PremiumSupportFragment) fragment;
                Dialog dialog2 = alertDialog;
                int i =  PremiumSupportFragment.DEFAULT_VALUE;
                // A null fragment or dialog passed to the constructor is only caught here, on
                // click, where the check throws.
                Intrinsics.checkNotNullParameter(premiumSupportFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$alertDialog");
                AppNavigator.navigate(premiumSupportFragment, R.id.action_premium_support_to_gGRalnoZaFragment);
                // Dismissal follows the action, so if navigation throws the dialog stays open.
                dialog2.dismiss();
                break;
            case 1:
                EditProfileFragment editProfileFragment = (EditProfileFragment) fragment;
                AlertDialog dialog3 = alertDialog;
                int i2 =  EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$alertDialog");
                editProfileFragment.onAlertConfirmed();
                dialog3.dismiss();
                break;
            default:
                PayNParticipateFragment payNParticipateFragment = (PayNParticipateFragment) fragment;
                Dialog dialog4 = alertDialog;
                int i3 =  PayNParticipateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(payNParticipateFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog4, "$alertDialog");
                AppNavigator.navigate(payNParticipateFragment, R.id.action_payNParticipate_to_ggStoreFragment);
                dialog4.dismiss();
                break;
        }
    }
}
