/*
 * Supplies fixed diagnostic text by index, small string helpers and a warning logger. Also acts as
 * a ListenerSet event that casts the listener it receives to ChatSubscriber and calls
 * onBooleanEvent. The constructor keeps neither argument, so instances carry no state.
 */
package app.core;

import android.util.Log;
import chat.ChatSubscriber;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DiagnosticsMessages implements ListenerSet.Event {

    public DiagnosticsMessages(ChatSubscriber.SessionCallback callback, boolean flag) {}

    public static int lengthOffset(String element, int offset) {
        // A null element counts as the four characters of "null"; for example, "abc" with offset 2
        // gives 5.
        return String.valueOf(element).length() + offset;
    }

    public static String appendChar(StringBuilder builder, Object element, char id) {
        // The builder is changed in place, and its whole contents are returned, not just the part
        // appended here.
        return builder.append(element).append(id).toString();
    }

    public static void logWarning(int code, String message, int debugCode, String tag) {
        Log.w(tag, new StringBuilder(code).append(message).append(debugCode).toString());
    }

    @Override
    public final void invoke(Object listener) {
        ((ChatSubscriber) listener).onBooleanEvent();
    }

    /**
     * Indexes 1 to 10 map to fixed messages, some with %s placeholders the caller fills in. Any
     * other index throws a NullPointerException.
     */
    public static String getMessage(int index) {
        switch(index) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }
}
