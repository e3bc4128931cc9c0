/*
 * Adapter that turns ad request callbacks into calls on nine collaborators: error codes and
 * messages go to the error reporter, and pause, back and destroy events go to the lifecycle
 * handler, session listener and event dispatcher. Resume goes to the reward listener, start goes
 * to the native listener, and notify and key/value pairs go to the ad and message listeners.
 * Attach, dismiss, stop and show drive the shared render state. onStop and onShow both read and
 * write its started flag while holding its monitor. Many callbacks are empty and ignore their
 * arguments.
 */
package ads;

import android.os.Bundle;

import androidx.compose.ui.platform.y_2;
import app.internal.InternalUtils;
import lifecycle.LifecycleEvents;
import pause.PauseCalls;
import threading.MainThread;

public class AdRequestCallbacks extends CallbackBase {
    public final AdListener adListener;
    public final SessionListener sessionListener;
    public final RewardListener rewardListener;
    public final NativeListener nativeListener;
    public final MessageSender messageSender;
    public final LifecycleHandler lifecycleHandler;
    public final RenderState renderState;
    public final EventDispatcher eventDispatcher;
    public final ErrorReporter errorReporter;

    public AdRequestCallbacks(
        AdListener adListener,
        SessionListener sessionListener,
        RewardListener rewardListener,
        NativeListener nativeListener,
        MessageSender messageSender,
        LifecycleHandler lifecycleHandler,
        RenderState renderState,
        EventDispatcher eventDispatcher,
        ErrorReporter errorReporter
    ) {
        this.adListener = adListener;
        this.sessionListener = sessionListener;
        this.rewardListener = rewardListener;
        this.nativeListener = nativeListener;
        this.messageSender = messageSender;
        this.lifecycleHandler = lifecycleHandler;
        this.renderState = renderState;
        this.eventDispatcher = eventDispatcher;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onSignal(Signal signal) {
    }

    @Override
    @Deprecated
    public final void onErrorCode(int i) {
        // Reports the numeric code with a null message.
        errorReporter.report(i, null);
    }

    @Override
    public final void onMessage(String message) {
        // Reports the message with code 0.
        errorReporter.report(0, message);
    }

    @Override
    public void onDestroy() {
        // Closes the session before dispatching the destroy event.
        sessionListener.close();
        eventDispatcher.dispatch(y_2.H);
    }

    @Override
    public void onStop() {
        synchronized (renderState) {
            // Passes the main handler's post as a method reference, and sets started in the same
            // locked block, so a later onShow skips its RenderStart dispatch.
            renderState.dispatch(MainThread.HANDLER::post);
            renderState.started = true;
        }
    }

    @Override
    public final void onExtras(Bundle bundle) {
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
    }

    @Override
    public final void onPause() {
        // Pauses the lifecycle handler first, then dispatches PAUSED to the event dispatcher.
        lifecycleHandler.pause();
        eventDispatcher.dispatch(PauseCalls.PAUSED);
    }

    @Override
    public final void onResume() {
        rewardListener.dispatch(LifecycleEvents.RESUMED);
    }

    @Override
    public final void onUrl(String str) {
    }

    @Override
    public void onComplete(CompletionEvent completionEvent) {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void notifyListener() {
        adListener.notifyListener();
    }

    @Override
    public final void sendPair(String key, String value) {
        messageSender.send(key, value);
    }

    @Override
    public final void onBackPressed() {
        lifecycleHandler.handleBack();
    }

    @Override
    public final void onStart() {
        nativeListener.start();
    }

    @Override
    public void onAttach() {
        renderState.dispatch(MiscUtils.INSTANCE);
    }

    @Override
    public final void onDismiss() {
        renderState.dispatch(InternalUtils.secondaryInstance);
    }

    @Override
    public final void onShow() {
        synchronized (renderState) {
            // The start call goes out once, before the first show
            if (!renderState.started) {
                renderState.dispatch(RenderStart.INSTANCE);
                renderState.started = true;
            }
            // ShowComplete is dispatched on every show, after any RenderStart, and both happen
            // under the same lock as onStop.
            renderState.dispatch(show.ShowComplete.INSTANCE);
        }
    }

    @Override
    public void onPreload() {
    }

    @Override
    public final void onFailure(int errorCode, String message) {
    }

    @Override
    public final void onMetadata(Metadata metadata, String assetName) {
    }
}
