/*
 * The payments base casts its generated component to this type to inject the screen on attach.
 */
package app.profile.transactions;

import com.app.clivi.ui.profile.settings.payments.PaymentsFragment;

/**
 * Lets the generated component inject the payments fragment.
 */
public interface PaymentsInjector {
    void injectPaymentsFragment(PaymentsFragment paymentsFragment);
}
