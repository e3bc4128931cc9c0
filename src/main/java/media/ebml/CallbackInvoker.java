/*
 * Listener event that calls g and then q on each k_2 listener it is invoked for; its constructor
 * ignores both arguments.
 */
package media.ebml;

import java.util.HashMap;

import com.google.android.exoplayer2.util.ListenerSet;

import td.k_2;

public final class CallbackInvoker implements ListenerSet.Event {

    /**
     * Puts four key-value pairs in argument order, autoboxing the ints; a repeated key keeps the
     * later value.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    @Override
    public void invoke(Object obj) {
        k_2 listener = (k_2) obj;
        listener.g();
        listener.q();
    }

    public CallbackInvoker(k_2.a_2 event, int index) {}

}
