/*
 * Loads a WorkSpec by id from the WorkDatabase and registers it with the foreground dispatcher,
 * but only if the spec is found and its b() check passes. Under the dispatcher's mLock, it records
 * the spec by id, adds it to the tracked set, and hands the whole tracked set to the constraints
 * tracker. Doing all three inside the lock keeps them in step.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import workmodel.WorkSpec;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecDaoImpl;

public final class ForegroundUpdateRunnable implements Runnable {
    public final WorkDatabase workDatabase;
    public final SystemForegroundDispatcher dispatcher;
    public final String workSpecId;

    public ForegroundUpdateRunnable(SystemForegroundDispatcher dispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.dispatcher = dispatcher;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
        String spec1 = this.workSpecId;
        WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(spec1);
        // A missing spec, or one for which b() returns false, leaves the dispatcher unchanged.
        if (workSpec != null && workSpec.b()) {
            synchronized (this.dispatcher.mLock) {
                this.dispatcher.mWorkSpecById.put(this.workSpecId, workSpec);
                this.dispatcher.mTrackedWorkSpecs.add(workSpec);
                SystemForegroundDispatcher workProcessor = this.dispatcher;
                // The tracker receives the full tracked set, not just the new spec.
                workProcessor.mConstraintsTracker.replace(workProcessor.mTrackedWorkSpecs);
            }
        }
    }
}
