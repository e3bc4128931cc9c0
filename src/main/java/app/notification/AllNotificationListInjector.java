/*
 * AllNotificationListBase casts its component to this and calls it on first attach.
 */
package app.notification;

/**
 * Lets the generated component inject the all-notifications tab.
 */
public interface AllNotificationListInjector {
    void injectAllNotificationListFragment(AllNotificationListFragment allNotificationListFragment);
}
