/*
 * Serves as a listener-set event that calls onEvent on each ChatSubscriber it is given, and also
 * has two static helpers: one wraps a value after a null check, the other maps small codes to
 * fixed numbers.
 */
package popup;

import kotlin.Unit;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import holder.ValueHolder;

import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

import subscriber.ChatSubscriber;

public final class CallbackAdapter implements ListenerSet.Event {
    /**
     * All three arguments are ignored; an instance holds no state.
     */
    public CallbackAdapter(AnalyticsListener.EventTime sessionCallback, LoadEventInfo eventInfo, MediaLoadData eventData) {
    }

    /**
     * Throws if checked is null, using paramName in the message, and otherwise wraps value in a
     * new ValueHolder.
     */
    public static ValueHolder newObservable(Unit checked, String paramName, Unit value) {
        Intrinsics.checkNotNull(checked, paramName);
        return new ValueHolder<>(value);
    }

    @Override
    public void invoke(Object listener) {
        ((ChatSubscriber) listener).onEvent();
    }

    // Maps 1, 2 and 3 to 0, 1 and 1000; any other code throws.
    public static int valueFor(int code) {
        if (code == 1) {
            return 0;
        }
        if (code == 2) {
            return 1;
        }
        if (code != 3) {
            // throw null raises a NullPointerException, so callers must pass only 1, 2 or 3.
            throw null;
        }
        return 1000;
    }
}
