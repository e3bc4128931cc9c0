/*
 * Tells the bound service, as a RemoteTask, that a module finished for one session. The session id
 * and module name go into a Bundle, and a ModuleCompletionListener built from the listener and
 * status receives the service's reply.
 */
package app.session;

import android.os.Bundle;
import android.os.RemoteException;
import core.RemoteTask;

public final class NotifyModuleCompletedTask extends RemoteTask {
    public final SessionCallback listener;
    public final SessionManager manager;
    public final String moduleName;
    public final int sessionId;
    public final int status;

    /**
     * taskCallback goes only to RemoteTask; listener and status are kept just to build the
     * ModuleCompletionListener.
     */
    public NotifyModuleCompletedTask(SessionManager sessionManager, SessionCallback taskCallback, int sessionId, String moduleName, SessionCallback listener, int status) {
        super(taskCallback);
        this.manager = sessionManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void execute() {
        // A RemoteException is only logged and not rethrown, so execute() returns normally.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            this.manager.serviceConnection.service.notifyModuleCompleted(this.manager.packageName, bundle, SessionManager.getOptions(), new ModuleCompletionListener(this.manager, this.listener, this.sessionId, this.moduleName, this.status));
        } catch (RemoteException e) {
            SessionManager.logger.error("notifyModuleCompleted");
        }
    }
}
