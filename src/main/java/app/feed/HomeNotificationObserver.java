package app.feed;

import com.app.clivi.ui.home.HomeFragment;

/**
 * Receives feed notifications but takes no action on them.
 */
public final class HomeNotificationObserver implements androidx.lifecycle.h0_2 {
    @Override
    public final void a(Object obj) {
        int i = HomeFragment.CLASS_INIT;
    }
}
