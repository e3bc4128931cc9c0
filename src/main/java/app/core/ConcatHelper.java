/*
 * Builds strings from ints and text, either by plain concatenation or through a caller's
 * StringBuilder. Also acts as a ListenerSet event that calls onIntEvent on the ChatSubscriber it
 * receives.
 */
package app.core;

import chat.ChatSubscriber;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ConcatHelper implements ListenerSet.Event {

    @Override
    public final void invoke(Object listener) {
        ((ChatSubscriber) listener).onIntEvent();
    }

    public ConcatHelper(ChatSubscriber.SessionCallback callback, int value) {}

    public static String concat(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String appendAndGet(StringBuilder stringBuilder, int session, String message) {
        // The caller's builder is changed, and its earlier contents appear in the returned string.
        return stringBuilder.append(session).append(message).toString();
    }
}
