/*
 * Injects the owning activity through its Hilt component the first time a context becomes
 * available, and uses the owner's injected flag to keep it to once. The owner must be a
 * HomeActivity or the cast fails.
 */
package app.feed;

import com.app.clivi.ui.home.HomeActivity;

public final class OnContextAvailableCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity owner;

    public OnContextAvailableCallback(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ((HomeActivityInjector) owner.generatedComponent()).injectHomeActivity((HomeActivity) owner);
        }
    }
}
