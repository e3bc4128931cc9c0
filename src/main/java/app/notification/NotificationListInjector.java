/*
 * BaseListFragment casts its Hilt component to this and calls it once, on first attach.
 */
package app.notification;

import com.app.clivi.ui.home.notification.NotificationListFragment;

/**
 * Lets the generated component inject the NotificationListFragment.
 */
public interface NotificationListInjector {
    void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
