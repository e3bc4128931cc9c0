/*
 * Lifecycle Observer that accepts a value of any type and performs no action on it.
 */
package app.feed;

import com.app.clivi.ui.home.HomeFragment;

public final class HomeNotificationObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object obj) {
    }
}
