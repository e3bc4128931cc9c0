// Stand-in for the Stream chat SDK 5.x (not served by any registry): a row of the message list under
// its shrunk name; only the place of a message in a group of messages from one sender is named
// (d_2: TOP, MIDDLE, BOTTOM).
package kc;

public final class b_2 {
    private b_2() {
    }

    public enum d_2 {
        TOP, MIDDLE, BOTTOM
    }
}
