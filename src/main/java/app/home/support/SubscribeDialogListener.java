/*
 * Starts a purchase when the subscribe dialog's button is clicked: it records the chosen
 * subscription's id as the fragment's plan id, launches billing in the fragment's activity for the
 * subscription's Android in-app id, passing the fragment along, then dismisses the dialog.
 */
package app.home.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.app.clivi.data.models.response.subscription.SubscriptionData;
import com.app.clivi.ui.home.support.SubscribeFragment;

import app.billing.BillingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeDialogListener implements DialogInterface.OnClickListener {
    public final SubscribeFragment fragment;
    public final SubscriptionData subscription;
    public final AlertDialog alertDialog;

    public SubscribeDialogListener(SubscribeFragment fragment, SubscriptionData subscription, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.subscription = subscription;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SubscribeFragment subscribeFragment = fragment;
        SubscriptionData subscriptionData = subscription;
        Dialog dialog2 = alertDialog;
        Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$alertDialog");
        // A null subscription or id becomes the text "null" through String.valueOf rather than
        // staying null; requireActivity on the next line throws if the fragment is no longer
        // attached.
        subscribeFragment.setPlanId(String.valueOf(subscriptionData == null ? null : subscriptionData.get_id()));
        (new BillingFragment()).startBilling(subscribeFragment.requireActivity(), String.valueOf(subscriptionData != null ? subscriptionData.getInAppIdAndroid() : null), subscribeFragment);
        dialog2.dismiss();
    }
}
