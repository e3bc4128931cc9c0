package app.feed;

import com.app.clivi.ui.home.HomeActivity;

public final class OnContextAvailableCallback implements c.b_2 {
    public final InjectableActivity owner;

    public OnContextAvailableCallback(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        // The injected flag makes injection run once, even if the context-available callback fires
        // more than once.
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ((HomeActivityInjector) owner.generatedComponent()).injectHomeActivity((HomeActivity) owner);
        }
    }
}
