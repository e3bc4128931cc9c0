/*
 * Runs one of seven actions chosen by taskType on the payload object. Type 0, which also handles
 * any unknown type, reads each installed pack directory and builds a map from pack name to its
 * latest version value. It passes that map to the asset pack service's syncPacks and attaches two
 * listeners to the returned task. The other types run a deferred action, tear down a native ad
 * session, pause a video player, run a plain Runnable at default thread priority, forward ad event
 * 8, or report a measurement service disconnect.
 */
package app.signin;

import android.content.ComponentName;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.Executor;

import measurement.MeasurementServiceClient;
import measurement.ServiceDisconnectTask;

import ads.AdEventForwarder;
import ads.AdEventListener;
import ads.AdWebView;
import ads.DeferredAction;
import ads.NativeAdAssets;
import ads.NativeAdSession;
import ads.VideoPlayer;
import ads.VideoPlayerContainer;
import ads.VideoPlayerView;

import app.session.AssetPackService;
import app.session.Decoder;
import app.session.PackInfo;
import app.session.PackSyncTask;

import callback.IndexedCallback;
import listenerqueue.ListenerQueue;
import playtasks.PlayTask;
import playtasks.QueuedCallback;
import playtasks.QueuedListener;
import shared.SharedCallback;

public final class ActionRunnable implements Runnable{
    public final int taskType;
    public final Object payload;

    public ActionRunnable(int taskType,Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskType){

            // The default label sits directly on case 0, so any taskType outside 1 to 6 runs the
            // pack sync body.
            default:
            case 0:{

                PackSyncTask asvloader = (PackSyncTask)payload;
                AssetPackService session = asvloader.serviceProvider.get();
                HashMap<String, Long> appList = new HashMap<>();
                HashMap<String, PackInfo> apkMap = new HashMap<>();

                try {
                    // An IOException while listing or reading stops the scan; packs already read
                    // stay in apkMap and are still synced.
                    for (File sessionInstalledDir : (ArrayList<File>) asvloader.storage.listPackDirectories()) {
                        PackInfo sessionApk = asvloader.storage.readPackInfo(sessionInstalledDir.getName());
                        // Directories whose pack info reads back as null are skipped and never
                        // reported to the service.
                        if (sessionApk != null) {
                            apkMap.put(sessionInstalledDir.getName(), sessionApk);
                        }
                    }
                } catch (IOException e) {
                    Decoder.logger.log(6, "Could not process directory while scanning installed packs: %s", new Object[]{e});
                }

                for (String sessionId : apkMap.keySet()) {
                    // The latest version under the pack directory, narrowed to int, names a
                    // version subdirectory, and that subdirectory's own latestVersion is the value
                    // stored. For example, if pack a yields 3, the map holds latestVersion of
                    // packsRoot/a/3.
                    int version = (int)Decoder.latestVersion(new File(asvloader.storage.packsRoot(), sessionId));
                    appList.put(sessionId, Decoder.latestVersion(new File(new File(asvloader.storage.packsRoot(), sessionId), String.valueOf(version))));
                }

                PlayTask listTask = session.syncPacks(appList);

                // queue each listener on the task and deliver at once if the task is already complete
                Executor executor = asvloader.executorProvider.get();
                IndexedCallback storageCallback = new IndexedCallback(9, asvloader.storage);
                ListenerQueue queue = listTask.listenerQueue;
                QueuedListener listener = new QueuedListener<>(executor, storageCallback);
                // The listener queue is created lazily under its lock, so two threads adding at
                // once share one deque.
                synchronized (queue.lock) {
                    if ((Queue) queue.queue == null) {
                        queue.queue = new ArrayDeque<>();
                    }
                    ((Queue) queue.queue).add(listener);
                }
                flush:
                {
                    // Completion is checked only after the listener is queued. If the task had
                    // already finished, nothing else would drain the queue, so it is flushed here,
                    // outside the task lock.
                    synchronized (listTask.lock) {
                        if (!listTask.complete) {
                            break flush;
                        }
                    }
                    listTask.listenerQueue.flush(listTask);
                }

                // The shared callback is queued the same way, behind the storage callback in the
                // same deque.
                Executor callbackExecutor = asvloader.executorProvider.get();
                ListenerQueue callbackQueue = listTask.listenerQueue;
                QueuedCallback callback = new QueuedCallback<>(callbackExecutor, SharedCallback.INSTANCE);
                synchronized (callbackQueue.lock) {
                    if ((Queue) callbackQueue.queue == null) {
                        callbackQueue.queue = new ArrayDeque<>();
                    }
                    ((Queue) callbackQueue.queue).add(callback);
                }
                // Only a completed task is flushed here; an incomplete one keeps both listeners
                // queued.
                synchronized (listTask.lock) {
                    if (!listTask.complete) {
                        return;
                    }
                }
                listTask.listenerQueue.flush(listTask);
                return;
            }case 4:{
                ((DeferredAction) payload).perform();
                return;
            }case 3:{
                NativeAdSession s=(NativeAdSession)payload;
                // The session view is destroyed before its assets. The asset fields are then
                // cleared while holding the assets monitor, so other code synchronized on that
                // object never sees a half-cleared set.
                s.view.destroy();
                NativeAdAssets assets = s.assets;
                synchronized (assets) {
                    AdWebView primary = assets.primaryView;
                    // Each web view is destroyed once and its field nulled, so a repeated teardown
                    // skips it.
                    if (primary != null) {
                        primary.destroy();
                        assets.primaryView = null;
                    }
                    AdWebView secondary = assets.secondaryView;
                    if (secondary != null) {
                        secondary.destroy();
                        assets.secondaryView = null;
                    }
                    assets.attachedContent = null;
                    assets.imageMap.clear();
                    assets.textMap.clear();
                    assets.headline = null;
                    assets.body = null;
                    assets.icon = null;
                    assets.callToAction = null;
                    assets.advertiser = null;
                    assets.mediaView = null;
                    assets.adChoicesView = null;
                    assets.images = null;
                    assets.starRating = null;
                    assets.extras = null;
                }
                return;
            }case 2:{
                VideoPlayer client = ((VideoPlayerContainer)payload).player;
                // A container without a player does nothing. Otherwise the pause event is
                // dispatched before the player is paused and its play request cleared.
                if (client != null) {
                    ((VideoPlayerView)client).dispatchEvent("pause");
                    ((VideoPlayerView)client).pauseInternal();
                    ((VideoPlayerView)client).playRequested = false;
                }
                return;
            }case 1:{

                // Priority 0 is the default Android thread priority; the current thread is reset
                // to it before the payload runs.
                android.os.Process.setThreadPriority(0);
                ((Runnable) payload).run();
                return;
            }case 5:{
                AdEventForwarder client3=(AdEventForwarder) payload;
                ((AdEventListener) client3.owner.listener).onEvent(8);
                return;
            }case 6:{
                ServiceDisconnectTask client4=(ServiceDisconnectTask)payload;
                MeasurementServiceClient clientImplserive1 = client4.client;
                // The disconnect is reported with a ComponentName built from the host context and
                // the measurement service class name.
                MeasurementServiceClient.handleServiceDisconnected(clientImplserive1,
                        new ComponentName(clientImplserive1.host.context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
        }
    }

    /**
     * Shorthand for type 1, which runs the payload at default priority.
     */
    public ActionRunnable(Runnable payload) {
        this.taskType = 1;
        this.payload = payload;
    }
}
