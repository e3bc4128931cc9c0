/*
 * Injects a channel activity when its context becomes available, at most once per activity. The
 * injected flag is flipped before the component injects, so any later context callback does
 * nothing. The component is cast to the channel injector and the activity to ChannelActivity.
 */
package app.chat.header;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.clivi.ui.chat.ChannelActivity;

public final class ChannelActivityContextListener implements OnContextAvailableListener {
    public final BaseChannelActivity activity;

    public ChannelActivityContextListener(final BaseChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        BaseChannelActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ChannelActivityInjector) activity.generatedComponent()).injectChannelActivity((ChannelActivity) activity);
        }
    }
}
