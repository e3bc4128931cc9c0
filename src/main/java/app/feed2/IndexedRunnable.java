/*
 * Packs several small tasks into one Runnable, where the case number given at construction decides
 * how run casts target and payload and which work it does. The branches hide an emoji image and
 * then run a callback, dispatch a player event, report a finished load, or conditionally set up a
 * DRM session for a format. Others report a counter value or pass a string to a message handler.
 * Each branch runs on whatever thread executes the runnable.
 */
package app.feed2;

import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import app.binding.CommentInputBinding;

import handlers.MessageHandler;

import playback.EventDispatcher;
import playback.EventHub;
import playback.Loader;
import playback.PlayerSession;

import sync.SyncCounter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Shared runnable; caseIndex selects which task runs. */
public final class IndexedRunnable implements Runnable {
    /**
     * 0 to 4 pick a branch; any other value runs the message handler branch.
     */
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public IndexedRunnable(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                FeedViewHolder2 this$0 = (FeedViewHolder2) target;
                Function0 callback = (Function0) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                CommentInputBinding access$getBinding$p = this$0.binding;
                View view = null;
                if (access$getBinding$p != null) {
                    view = access$getBinding$p.emojiMainImage;
                }
                // With no binding the hide is skipped, but the callback still runs.
                if (view != null) {
                    // 8 is View.GONE, so the image also stops taking layout space.
                    view.setVisibility(8);
                }
                callback.invoke();
                return;
            }
            case 1: {
                EventDispatcher this$02 = (EventDispatcher) target;
                final EventHub.Event val$event = (EventHub.Event) payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dispatch(val$event);
                return;
            }
            case 2: {

                // Here target is the callback and payload the session, the reverse of most other
                // branches.
                final Loader.LoadCallback val$callback = (Loader.LoadCallback) target;
                final PlayerSession this$03 = (PlayerSession) payload;
                Intrinsics.checkNotNullParameter(val$callback, "$callback");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((Loader.LoadListener) val$callback).onLoaded();
                return;
            }
            case 3: {
                final DefaultDrmSessionManager.c_2 mediaDrmCallback = (DefaultDrmSessionManager.c_2) target;
                final com.google.android.exoplayer2.m_2 val$format = (com.google.android.exoplayer2.m_2) payload;
                final DefaultDrmSessionManager manager = mediaDrmCallback.this$0;
                // Nothing happens unless manager.p is non-zero and the callback's A flag is false.
                if (manager.p != 0 && !mediaDrmCallback.A) {
                    final Looper looper = manager.t;
                    // getClass() throws NullPointerException when the manager's looper is null,
                    // before manager.f is called.
                    looper.getClass();
                    mediaDrmCallback.z = manager.f(looper, mediaDrmCallback.y, val$format, false);
                    // The callback is added to the manager's n collection only after z has been
                    // assigned.
                    mediaDrmCallback.this$0.n.add(mediaDrmCallback);
                }
                return;
            }
            case 4: {
                SyncCounter this$04 = (SyncCounter) target;
                SyncCounter.CountCallback val$callback2 = (SyncCounter.CountCallback) payload;
                int i;
                // The count is read under the counter's lock, and onCount is called after the lock
                // is released, so the callback runs without holding it.
                synchronized (this$04.lock) {
                    i = this$04.count;
                }
                val$callback2.onCount(i);
                return;
            }
            default: {
                MessageHandler.Holder this$05 = (MessageHandler.Holder) target;
                String str = (String) payload;
                // The string is passed unchanged to the holder's handler.
                this$05.handler.handle(str);
                return;
            }
        }
    }
}
