/*
 * Wraps a cancelNotification call on a SystemForegroundService, with the notification id fixed at
 * construction, so the cancel can be handed to anything that runs a Runnable.
 */
package app.work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;

    public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        this.service.cancelNotification(this.notificationId);
    }
}
