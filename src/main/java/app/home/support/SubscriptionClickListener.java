/*
 * Forwards a click on a subscription row to the adapter's subscribe listener, passing the
 * subscription captured when the listener was created.
 */
package app.home.support;

import android.view.View;

import com.app.clivi.data.models.response.subscription.SubscriptionData;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionAdapter fragment;
    public final SubscriptionData subscription;

    public SubscriptionClickListener(SubscriptionAdapter fragment, int position, final SubscriptionData subscriptionData) {
        this.fragment = fragment;
        subscription = subscriptionData;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionAdapter this$0 = fragment;
        SubscriptionData subscription = this.subscription;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SubscriptionAdapter.OnSubscribeClickListener onSubscribeClickListener = this$0.listener;
        // The listener is read at click time, so one set after the row was bound still gets the
        // click, and with none set the click does nothing.
        if (onSubscribeClickListener != null) {
            onSubscribeClickListener.onSubscribeClicked(subscription);
        }
    }
}
