/*
 * Task that fires the remote callback's event only while the owning controller still has a
 * listener.
 */
package ads;

import android.os.RemoteException;

import logging.AdLog;

public final class RemoteCallHandler extends tasks.SafeTask {
    public final RemoteAdController owner;
    public final RemoteAdCallback callback;

    public RemoteCallHandler(RemoteAdController owner, RemoteAdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // With a null listener nothing is delivered, and a RemoteException from the callback is
        // logged instead of thrown out of execute.
        if (owner.listener != null) {
            try {
                callback.onEvent();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }
}
