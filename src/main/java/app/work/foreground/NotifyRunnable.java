/*
 * Defers a notify call on a SystemForegroundService. When run, it posts the stored Notification
 * under the stored id. Both values are fixed at construction, so each instance posts one
 * notification each time it runs.
 */
package app.work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable {
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public NotifyRunnable(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.service.notify(this.notificationId, this.notification);
    }
}
