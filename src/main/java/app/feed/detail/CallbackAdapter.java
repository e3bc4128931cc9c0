/*
 * Routes callbacks from several unrelated interfaces through one class that holds a single untyped
 * target. Each method casts the target, or its argument, to the type its interface needs and then
 * acts on it. The caller must build the adapter with a target of that type, or the cast throws
 * ClassCastException. The cases include clearing dropped log events, loading more comments at the
 * scroll bottom, relaying a reaction, computing frame timing from a display's refresh rate, and
 * turning a messaging response Bundle into a token or an IOException.
 */
package app.feed.detail;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import app.binding.FeedDetailsBinding;

import com.app.clivi.ui.home.comments.CommentsViewModel;
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment;

import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import reactions.ReactionListener;

public final class CallbackAdapter implements NestedScrollView.c_2, od.r.a_2, pf.m_2.b_2, wd.b_2,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2, qf.l_2.b_2.a_2, oh.a_2, ReactionListener {

    /**
     * Its runtime type decides which interface method may be called on this instance.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object o, pf.i_2 flags) {
        // The listener comes from the argument, not from the target, so this method works whatever
        // the target holds.
        com.google.android.exoplayer2.v_2.b_2 listener = (com.google.android.exoplayer2.v_2.b_2) o;
        int ignored = com.google.android.exoplayer2.j_2.H;
        listener.X(new com.google.android.exoplayer2.v_2.c_2(flags));
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        ed.b_2 ignored = od.r.D;
        // The target must be the od.r instance whose z.a() supplies the value stored below.
        od.r this$0 = (od.r) this.target;
        this$0.getClass();
        // Both statements run on the caller's database: dropped events are cleared first, then the
        // new time is written into the state table; the method returns null.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this$0.z.a()).execute();
        return null;
    }

    // Loads more comments once the scroll view has reached its bottom.
    @Override
    public void b(NestedScrollView nestedScrollView) {
        FeedDetailsFragment this$0 = (FeedDetailsFragment) this.target;
        int ignored = FeedDetailsFragment.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "$noName_0");
        FeedDetailsBinding feedDetailsBinding = (FeedDetailsBinding) this$0.binding;
        Intrinsics.checkNotNull(feedDetailsBinding);
        ViewGroup scrollView = feedDetailsBinding.scrollView;
        FeedDetailsBinding feedDetailsBinding2 = (FeedDetailsBinding) this$0.binding;
        Intrinsics.checkNotNull(feedDetailsBinding2);
        // Bottom edge of the scroll view's last child, which is where the content ends.
        int bottom = scrollView.getChildAt(feedDetailsBinding2.scrollView.getChildCount() - 1).getBottom();
        FeedDetailsBinding feedDetailsBinding3 = (FeedDetailsBinding) this$0.binding;
        Intrinsics.checkNotNull(feedDetailsBinding3);
        int height = feedDetailsBinding3.scrollView.getHeight();
        FeedDetailsBinding feedDetailsBinding4 = (FeedDetailsBinding) this$0.binding;
        Intrinsics.checkNotNull(feedDetailsBinding4);
        int scrollY = feedDetailsBinding4.scrollView.getScrollY();
        // Loads only at exact equality: a child bottom of 2400 with a height of 800 and a scrollY
        // of 1600 gives 0, so it loads, while a scrollY of 1599 gives 1 and does nothing.
        if (bottom - (scrollY + height) == 0) {
            CommentsViewModel.loadComments$default(this$0.getCommentsViewModel(), this$0.feedId, false, true, 2);
        }
    }

    @Override
    public final void forwardReaction(String type) {
        ViewReactionsView this$0 = (ViewReactionsView) this.target;
        int ignored = ViewReactionsView.k1;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(type, "it");
        // When h1 is null, the reaction is silently dropped.
        ReactionListener reactionListener = this$0.h1;
        if (reactionListener != null) {
            reactionListener.forwardReaction(type);
        }
    }

    @Override
    public com.google.android.exoplayer2.drm.d_2 f(com.google.android.exoplayer2.p mediaItem) {
        // Ignores mediaItem and returns the target, so every media item gets the same object.
        return (com.google.android.exoplayer2.drm.d_2) target;
    }

    public void e(Display display) {
        qf.l_2 frameHelper = (qf.l_2) this.target;
        frameHelper.getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // Frame period in nanoseconds; the offset is 80% of it.
            long periodNs = (long) (1.0E9d / refreshRate);
            frameHelper.k = periodNs;
            // At 60 Hz the period is 16,666,666 ns and the offset is 1,333,333,280 / 100 =
            // 13,333,332 ns.
            frameHelper.l = (80 * periodNs) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // With no display, both fields get Long.MIN_VALUE + 1 as a marker in place of a timing.
        frameHelper.k = -9223372036854775807L;
        frameHelper.l = -9223372036854775807L;
    }

    @Override
    public Object d(oh.g_2 task) {
        try {
            cl.q_2 rpc = (cl.q_2) target;
            Objects.requireNonNull(rpc);
            // A null Bundle falls through to SERVICE_NOT_AVAILABLE below.
            Bundle bundle = (Bundle) task.j(IOException.class);
            if (bundle != null) {
                // Keys are checked in order: registration_id first, then unregistered, then error,
                // and the first one present wins.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered == null) {
                        String error = bundle.getString("error");
                        // The error "RST" becomes INSTANCE_ID_RESET; any other error text is
                        // thrown as it is.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    return unregistered;
                }
                return string;
            }
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so it never fails and the original throwable
        // propagates; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
