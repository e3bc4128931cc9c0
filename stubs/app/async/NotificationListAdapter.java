// Stand-in for a merged ad SDK runnable (internal; no served package holds it) that
// app/overlay/internal/OverlayTask runs when a load session's shared result completes: it ends the session's
// run, so the session can be started again.
package app.async;

import ads.LoadSession;

public final class NotificationListAdapter implements Runnable {
    private final int kind;
    private final Object target;

    public NotificationListAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        LoadSession session = (LoadSession) target;
        synchronized (session.lock) {
            session.started = false;
        }
    }
}
