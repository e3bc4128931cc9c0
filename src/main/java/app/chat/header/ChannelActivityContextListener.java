package app.chat.header;

import com.app.clivi.ui.chat.ChannelActivity;

/**
 * Injects the activity the first time the callback fires.
 */
public final class ChannelActivityContextListener implements c.b_2 {
    public final BaseChannelActivity activity;

    public ChannelActivityContextListener(final BaseChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseChannelActivity activity = this.activity;
        // The flag keeps later callbacks from injecting a second time.
        if (!activity.injected) {
            activity.injected = true;
            ((ChannelActivityInjector) activity.K0()).injectChannelActivity((ChannelActivity) activity);
        }
    }
}
