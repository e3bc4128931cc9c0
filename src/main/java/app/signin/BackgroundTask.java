/*
 * Runs one of ten actions chosen by taskType on the payload. Type 0 reports a failure with status
 * 4 to the sign-in callbacks. Type 8 resolves a class and method by reflection and releases the
 * loader's latch on every exit. Type 7 runs a periodic collection guarded against overlap, and
 * types 6, 5, 3 and 2 forward an ad event, process queued work, report a map or schedule follow-up
 * work. Type 4 reports init completion once, type 1 dispatches surfaceCreated, and any other type
 * tries to finish preparing a media period once every track's format is known.
 */
package app.signin;

import com.google.android.gms.internal.ads.zzdy;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import ads.AdClientRegistry;
import ads.AdEventForwarder;
import ads.AdEventListener;
import ads.AdFlag;
import ads.AdFlags;
import ads.AdInitManager;
import ads.BackgroundInitializer;
import ads.ConditionFlag;
import ads.InitEventBuffer;
import ads.MediaPeriodLoader;
import ads.PeriodicCollector;
import ads.QueuedWork;
import ads.ReflectionContext;
import ads.ReflectiveMethodLoader;
import ads.ReportingListener;
import ads.SampleBuffer;
import ads.SourceListener;
import ads.StaticTimeline;
import ads.StringCipher;
import ads.TrackFormat;
import ads.TrackGroupInfo;
import ads.TrackGroupList;
import ads.VideoPlayerView;

import connection.ConnectionStatus;
import media.FormatUtil;
import pair.ValuePair;
import runner.IndexedRunnable;

public final class BackgroundTask implements Runnable{
    public final int taskType;
    public final Object payload;

    public BackgroundTask(int taskType,Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskType){

            case 0:{
                // Status code 4 is sent to the callbacks as a failure without contacting any
                // service.
                ConnectionStatus service=new ConnectionStatus(4);
                SignInClientImpl signInService=(SignInClientImpl) payload;
                SignInCallbackHandler api=(SignInCallbackHandler) signInService.callbacks;
                api.handleFailure(service);
                return;
            }case 8:{
                ReflectiveMethodLoader loader = (ReflectiveMethodLoader) payload;
                // decrypt the class and method names, then look the method up
                resolved:
                {
                    Method method;
                    try {
                        ReflectionContext context = loader.context;
                        ClassLoader classLoader = context.classLoader;
                        byte[] key = context.key;
                        String encryptedClassName = loader.encryptedClassName;
                        // getClass on the cipher throws NullPointerException when no cipher is
                        // set, and the catch below turns that into an early release.
                        context.cipher.getClass();
                        byte[] classNameBytes = StringCipher.decrypt(encryptedClassName, key);
                        Class loadedClass = classLoader.loadClass(new String(classNameBytes, "UTF-8"));
                        if (loadedClass == null) {
                            break resolved;
                        }
                        ReflectionContext methodContext = loader.context;
                        byte[] methodKey = methodContext.key;
                        String encryptedMethodName = loader.encryptedMethodName;
                        methodContext.cipher.getClass();
                        byte[] methodNameBytes = StringCipher.decrypt(encryptedMethodName, methodKey);
                        // The method is stored on the loader before the latch is counted down, so
                        // a waiter returning from await sees it.
                        loader.method = loadedClass.getMethod(new String(methodNameBytes, "UTF-8"), loader.parameterTypes);
                        method = loader.method;
                    } catch (zzdy e) {
                        loader.latch.countDown();
                        return;
                    } catch (UnsupportedEncodingException e) {
                        loader.latch.countDown();
                        return;
                    } catch (ClassNotFoundException e) {
                        loader.latch.countDown();
                        return;
                    } catch (NoSuchMethodException e) {
                        loader.latch.countDown();
                        return;
                    } catch (NullPointerException e) {
                        loader.latch.countDown();
                        return;
                    } catch (Throwable e) {
                        loader.latch.countDown();
                        throw e;
                    }
                    if (method == null) {
                        loader.latch.countDown();
                        return;
                    }
                    loader.latch.countDown();
                    return;
                }
                loader.latch.countDown();
                return;
            }case 7:{
                PeriodicCollector endpointDiscoverer=(PeriodicCollector) payload;
                // The running flag is tested and set under the lock, so a second call during a
                // collection returns at once instead of running it twice.
                synchronized(endpointDiscoverer.lock) {
                    if (endpointDiscoverer.running) {
                        return;
                    }

                    endpointDiscoverer.running = true;
                }

                // Collection runs outside the lock. Any Exception is reported with code 2023 and
                // -1 instead of escaping this thread.
                try {
                    PeriodicCollector.collect(endpointDiscoverer);
                } catch (Exception e) {
                    endpointDiscoverer.errorReporter.reportError(2023, -1L, e);
                }

                Object s=endpointDiscoverer.lock;
                // The flag is cleared under the same lock so the next call can start a new
                // collection.
                synchronized(s) {
                    endpointDiscoverer.running = false;
                    return;
                }
            }case 6:{
                AdEventForwarder l=(AdEventForwarder)payload;
                ((AdEventListener) l.owner.listener).onEvent(1);
                return;
            }case 5:{
                QueuedWork work=(QueuedWork)payload;
                work.process();
                return;
            }case 4:{
                AdInitManager r = (AdInitManager) payload;
                InitEventBuffer hVar = r.eventBuffer;
                // Holding the buffer lock makes the flag check, the append and the reporting one
                // step. Together with initFinishedReported, this means init_finished is reported
                // at most once even with concurrent calls.
                synchronized (hVar) {
                    AdFlag ehVar = AdFlags.REPORT_INIT_FINISHED;
                    if (AdClientRegistry.instance.flagReader.read(ehVar).booleanValue() && !hVar.initFinishedReported) {
                        Map g = hVar.newEvent();
                        g.put("action", "init_finished");
                        hVar.events.add(g);
                        // Every buffered event is reported, including ones added earlier; with two
                        // earlier events, reporter.report runs three times.
                        for (Map d : (ArrayList<Map>) hVar.events) {
                            hVar.reporter.report(d);
                        }
                        hVar.initFinishedReported = true;
                    }
                }

                return;
            }case 3:{
                ValuePair c= (ValuePair) payload;
                ((ReportingListener) c.second).reporter.report(((Map) c.first));
                return;
            }case 2:{
                BackgroundInitializer callback1 = (BackgroundInitializer) payload;
                // Follow-up work is handed to the initializer's own executor as IndexedRunnable
                // type 4 instead of running on this thread.
                callback1.executor.execute(new IndexedRunnable(4,callback1));
                return;
            }case 1:{
                String[] strArr = new String[0];
                VideoPlayerView piVar = (VideoPlayerView) payload;
                int i = VideoPlayerView.PLAYER_ID;
                piVar.dispatchEvent("surfaceCreated", strArr);
                return;
            }
            default:{
                MediaPeriodLoader period=(MediaPeriodLoader)payload;
                // Preparation proceeds only when the period is not released, not yet prepared, has
                // a seek map and has built its tracks; otherwise the call does nothing.
                if (!period.released && !period.prepared && period.seekMap != null && period.tracksBuilt) {
                    int size = period.trackQueues.size();
                    for (int i = 0; i < size; ++i) {
                        SampleBuffer buffer = period.trackQueues.valueAt(i).buffer;
                        TrackFormat format = null;
                        synchronized (buffer) {
                            // A buffer still waiting for its format counts as unknown. One unknown
                            // track ends this attempt, and a later run can try again.
                            if (!buffer.formatRequired) {
                                format = buffer.format;
                            }
                        }
                        if (format == null) {
                            return;
                        }
                    }

                    ConditionFlag arr1 = period.loadCondition;
                    synchronized(arr1) {
                        // The load condition is closed before the track groups are built.
                        arr1.open = false;
                    }

                    TrackGroupInfo[] arr = new TrackGroupInfo[size];
                    period.audioVideoTracks = new boolean[size];
                    period.enabledTracks = new boolean[size];
                    period.durationUs = period.seekMap.getDurationUs();

                    boolean z;
                    for(int i = 0; i < size; ++i) {
                        SampleBuffer buffer = period.trackQueues.valueAt(i).buffer;
                        TrackFormat trackFormat;
                        synchronized (buffer) {
                            if (buffer.formatRequired) {
                                trackFormat = null;
                            } else {
                                trackFormat = buffer.format;
                            }
                        }
                        arr[i] = new TrackGroupInfo(new TrackFormat[]{trackFormat});
                        String mimeType = trackFormat.mimeType;
                        // A track counts as audio or video by the top-level type of its MIME type.
                        // For tracks video/avc and text/vtt the flags are true and false, and
                        // hasAudioVideo ends true.
                        if (!"video".equals(FormatUtil.getTopLevelType(mimeType)) && !"audio".equals(FormatUtil.getTopLevelType(mimeType))) {
                            z = false;
                        } else {
                            z = true;
                        }

                        period.audioVideoTracks[i] = z;
                        period.hasAudioVideo |= period.audioVideoTracks[i];
                    }

                    period.trackGroups = new TrackGroupList(arr);
                    // prepared is set before the listener and callback are called, so a re-entrant
                    // run of this branch fails the guard and returns.
                    period.prepared = true;
                    SourceListener listener = period.sourceListener;
                    Object timelineId = StaticTimeline.DEFAULT_ID;
                    long durationUs = period.durationUs;
                    boolean seekable = period.seekMap.isSeekable();
                    // The timeline carries the seek map's seekability and the duration read above.
                    StaticTimeline callback_success = new StaticTimeline(seekable, durationUs);
                    listener.onTimelineChanged(callback_success, null);
                    period.callback.onPrepared(period);
                    return;
                } else {
                    return;
                }
            }

        }
    }
}
