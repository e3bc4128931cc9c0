/*
 * Runs one of nine unrelated jobs chosen by kind, casting target and payload to the types that job
 * expects: cancelling a slow billing future, registering a poll binding, storing a bitmap as PNG
 * bytes in cached metadata, reporting view visibility, closing a bundle action's owner, updating a
 * service record, starting the analytics service's components, failing a task completer, or
 * running the extraction loop. The fields are final and set only by the two constructors, so an
 * instance always takes the same branch. A kind that does not match its argument types fails with
 * ClassCastException inside run.
 */
package app.async;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Future;

import ads.Bytes;
import ads.ByteCopier;
import ads.ByteSink;
import ads.BundleAction;
import ads.Closer;
import ads.Dispatcher;
import ads.DelegateHolder;
import ads.Envelope;
import ads.ImageCache;
import ads.Message;
import ads.PollItemBinding;
import ads.VisibilityTask;
import ads.ViewState;

import session.ChunkTask;
import session.CommitTask;
import session.ExtractionRunner;
import session.Gate;
import session.InputTask;
import session.MessageDaoImpl;
import session.MessageWithRelations;
import session.PartTask;
import app.session.SessionStatus;
import app.session.StatusBase;

import analytics.AnalyticsService;
import analytics.ConfigHolder;
import analytics.Monitor;
import analytics.NetworkHelper;
import analytics.Reporter;
import analytics.Scheduler;
import analytics.ServiceHelper;
import analytics.ServiceRecord;
import analytics.SessionHandler;
import analytics.Uploader;
import analytics.Watchdog;
import analytics.Sender;
import analytics.TimestampStore;

import tasks.Completer;
import tasks.ExceptionSource;
import tasks.TaskHolder;

import common.Checks;
import time.Clock;
import billing.Log;

public final class DispatchTask implements Runnable {

    /**
     * What target and payload hold depends on the branch that kind selects; run casts them
     * separately in each case.
     */
    public final Object target;
    /**
     * Values 0 to 7 pick a dedicated case; every other value, negative ones included, falls to the
     * extraction-loop default.
     */
    public final int kind;
    public final Object payload;

    /**
     * Takes kind first; the second constructor takes the same three values in reverse order, so
     * callers must match the argument order to the constructor they call.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Used only by case 3, where it records whether a ViewGroup payload was supplied.
        boolean hasSelector = false;
        switch (kind) {
            case 0:
                Future<?> future = (Future<?>) target;
                Runnable runnable = (Runnable) payload;
                // Acts only while the future is still running; a future that already finished or
                // was cancelled leaves both cancel and the fallback runnable untouched.
                if (!future.isDone() && !future.isCancelled()) {
                    // Passing true interrupts the worker thread if it is running the task.
                    future.cancel(true);
                    Log.e("BillingClient", "Async task is taking too long, cancel it!");
                    // The fallback is optional; with a null runnable the cancellation is only
                    // logged.
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            case 1:
                Dispatcher dispatcher = (Dispatcher) target;
                // The binding is registered with the delegate's listeners before destroy is called
                // on it; reversing the two would register an already destroyed binding.
                PollItemBinding pollItemBinding = (PollItemBinding) payload;
                ((DelegateHolder) dispatcher.delegate).listeners.register(pollItemBinding);
                pollItemBinding.destroy();
                return;
            case 2:
                ImageCache imageCache = (ImageCache) target;
                Bitmap bitmap = (Bitmap) payload;
                // Called only for its side effect: it throws NullPointerException when imageCache
                // is null, before any compression work starts.
                imageCache.getClass();
                ByteCopier copier = Bytes.COPIER;
                ByteSink output = new ByteSink();
                // PNG is lossless, so Bitmap.compress ignores the quality argument 0 and writes
                // the whole image into output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                // The lock covers both building the new payload and writing it into
                // imageCache.metadata, so concurrent calls replace the payload one at a time.
                synchronized (imageCache.metadataLock) {
                    Message.BuilderHolder messageInfo = imageCache.metadata;
                    Message.BuilderHolder builder = Envelope.Payload.newBuilder();
                    Bytes byteArray = output.toByteArray();
                    // Each setter writes straight into builder.message, so each write is preceded
                    // by the same check: if the builder is marked built, ensureMutable is called
                    // and the flag cleared first.
                    if (builder.built) {
                        builder.ensureMutable();
                        builder.built = false;
                    }
                    Envelope.Payload.setData((Envelope.Payload) builder.message, byteArray);
                    if (builder.built) {
                        builder.ensureMutable();
                        builder.built = false;
                    }
                    Envelope.Payload.setFlag((Envelope.Payload) builder.message);
                    if (builder.built) {
                        builder.ensureMutable();
                        builder.built = false;
                    }
                    Envelope.Payload.setKind((Envelope.Payload) builder.message);
                    Envelope.Payload payload = (Envelope.Payload) builder.build();
                    // The shared metadata holder gets the same check before its payload is
                    // replaced.
                    if (messageInfo.built) {
                        messageInfo.ensureMutable();
                        messageInfo.built = false;
                    }
                    Envelope.setPayload((Envelope) messageInfo.message, payload);
                }
                return;
            case 3:
                VisibilityTask visibilityTask = (VisibilityTask) target;
                // True exactly when a ViewGroup payload was given; it is passed unchanged to every
                // track call below.
                if ((ViewGroup) payload != null) {
                    hasSelector = true;
                }
                ViewState viewState = visibilityTask.state;
                View view = null;
                // Only the view reference is read under the state's lock; each later getMode call
                // reads the mode afresh.
                synchronized (viewState) {
                    View current = viewState.view;
                    view = current;
                }
                if (view != null) {
                    // Mode 1 or 2 tracks once with the mode as the key string, so mode 2 sends
                    // track(key, "2", hasSelector); mode 6 tracks "2" and then "1"; any other
                    // mode, or a missing view, tracks nothing.
                    if (2 != visibilityTask.state.getMode() && 1 != visibilityTask.state.getMode()) {
                        if (6 == visibilityTask.state.getMode()) {
                            visibilityTask.tracker.track(visibilityTask.info.key, "2", hasSelector);
                            visibilityTask.tracker.track(visibilityTask.info.key, "1", hasSelector);
                            return;
                        }
                        return;
                    }
                    visibilityTask.tracker.track(visibilityTask.info.key, String.valueOf(visibilityTask.state.getMode()), hasSelector);
                }
                return;
            // Only payload is used here: the owner of the BundleAction is closed and target is
            // ignored.
            case 4:
                ((Closer) ((BundleAction) payload).owner).close();
                return;
            case 5:
                // Here target is the ComponentName and payload carries the messenger.
                ServiceHelper.update(((ServiceRecord) payload).messenger, (ComponentName) target);
                return;
            case 6:
                // Two phases on the same service: first each component is built, started and
                // stored and the service marked ready; then the session handler is opened, the
                // reporter timestamp seeded and onReady called. Each thread is started before its
                // field is assigned.
                AnalyticsService analyticsService = (AnalyticsService) payload;
                analyticsService.getTaskRunner().check();
                analyticsService.network = new NetworkHelper(analyticsService);
                SessionHandler sessionHandlerHandlerThread = new SessionHandler(analyticsService);
                sessionHandlerHandlerThread.start();
                analyticsService.sessionHandler = sessionHandlerHandlerThread;
                Sender send = analyticsService.createSender();
                ConfigHolder configHolder = analyticsService.config;
                // Fails fast if the service has no config, instead of handing the sender a null
                // holder.
                Checks.checkNotNull(configHolder);
                send.configHolder = configHolder;
                Reporter reporter = new Reporter(analyticsService);
                reporter.start();
                analyticsService.reporter = reporter;
                Monitor monitor = new Monitor(analyticsService);
                monitor.start();
                analyticsService.monitor = monitor;
                Scheduler scheduler = new Scheduler(analyticsService);
                scheduler.start();
                analyticsService.scheduler = scheduler;
                Watchdog watchdog = new Watchdog(analyticsService);
                watchdog.start();
                analyticsService.watchdog = watchdog;
                analyticsService.callable = new Uploader(analyticsService);
                // A mismatch between expected and initialized parts is only logged; startup
                // continues and ready is still set.
                if (analyticsService.expectedParts != analyticsService.initializedParts) {
                    analyticsService.getLogger().warnings.log(analyticsService.expectedParts, analyticsService.initializedParts, "Not all upload components initialized");
                }
                analyticsService.ready = true;
                // The same payload cast again; this phase relies on the sessionHandler and
                // reporter fields assigned above.
                AnalyticsService analyticsService2 = (AnalyticsService) payload;
                analyticsService2.getTaskRunner().check();
                SessionHandler handlerThread = analyticsService2.sessionHandler;
                AnalyticsService.startHandler(handlerThread);
                handlerThread.open();
                // Zero counts as unset, so only then is the timestamp seeded and a stored non-zero
                // value is kept; the clock is only null-checked, and the time comes from
                // System.currentTimeMillis.
                if (analyticsService2.reporter.timestamps.get() == 0L) {
                    TimestampStore timestampSetter = analyticsService2.reporter.timestamps;
                    ((Clock) analyticsService2.getClock()).getClass();
                    timestampSetter.set(System.currentTimeMillis());
                }
                analyticsService2.onReady();
                return;
            case 7:
                // Under the holder's lock a missing completer means there is nothing to do;
                // otherwise the target's exception is passed on, and checkNotNull rejects a null
                // one.
                synchronized (((TaskHolder) payload).mLock) {
                    Completer completer = ((TaskHolder) payload).completer;
                    if (completer != null) {
                        Exception exception = ((ExceptionSource) target).getException();
                        Checks.checkNotNull(exception);
                        completer.setException(exception);
                    }
                }
                return;
            default:
                // The loop runs only if the gate's BundleAction for this bundle returns true; a
                // false result ends the task without touching the loop.
                ExtractionRunner extractionRunner = (ExtractionRunner) target;
                Bundle bundle = (Bundle) payload;
                Gate gate = extractionRunner.gate;
                if (((Boolean) gate.execute(new BundleAction(gate, bundle))).booleanValue()) {
                    MessageWithRelations loop = extractionRunner.loop;
                    loop.logger.log(3, "Run extractor loop", new Object[0]);
                    // compareAndSet lets one thread own the loop; a concurrent call finds running
                    // already true, logs and returns, leaving queued tasks to the thread already
                    // draining them.
                    if (loop.running.compareAndSet(false, true)) {
                        while (true) {
                            StatusBase task = null;
                            try {
                                // If poll throws, task stays null, so after the failed entry is
                                // handled the loop stops as if the queue were empty.
                                task = loop.queue.poll();
                            } catch (MessageDaoImpl e) {
                                loop.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                                // A negative taskId names no stored task, so only the log entry is
                                // written.
                                if (e.taskId >= 0) {
                                    loop.storage.getDao().deleteById(e.taskId);
                                    loop.reportFailure(e.taskId, e);
                                }
                            }
                            // running is cleared only here, when the queue is empty or polling
                            // failed, so a later call can start the loop again.
                            if (task == null) {
                                loop.running.set(false);
                                return;
                            }
                            try {
                                // Dispatch goes by runtime class; a task of any other type is
                                // logged and skipped without being deleted.
                                if (task instanceof InputTask) {
                                    loop.inputHandler.handle((InputTask) task);
                                } else if (task instanceof ChunkTask) {
                                    loop.chunkHandler.handle((ChunkTask) task);
                                } else if (task instanceof PartTask) {
                                    loop.partHandler.handle((PartTask) task);
                                } else if (task instanceof SessionStatus) {
                                    loop.statusHandler.handle((SessionStatus) task);
                                } else if (task instanceof CommitTask) {
                                    loop.commitHandler.handle((CommitTask) task);
                                } else {
                                    loop.logger.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                }
                            } catch (Exception e2) {
                                // A handler failure deletes that task by id and reports it, then
                                // the loop moves on to the next task instead of stopping.
                                loop.logger.log(6, "Error during extraction task: %s", new Object[]{e2.getMessage()});
                                loop.storage.getDao().deleteById(task.id);
                                loop.reportFailure(task.id, e2);
                            }
                        }
                    } else {
                        loop.logger.log(5, "runLoop already looping; return", new Object[0]);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Same fields as the first constructor, with the arguments in the order payload, target, kind.
     */
    public DispatchTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
