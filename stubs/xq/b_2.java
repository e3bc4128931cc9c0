// Stand-in for the Stream chat SDK 5.x offline plugin (not served by any registry): the loading state
// of a channel's messages under the shrunk names that the message list's observer tells apart:
// a_2 and b_3 still loading (no query yet, a query running), c_2 no messages offline, d_2 loaded.
package xq;

public abstract class b_2 {

    public static final class a_2 extends b_2 {
        public static final a_2 a = new a_2();
    }

    public static final class b_3 extends b_2 {
        public static final b_3 a = new b_3();
    }

    public static final class c_2 extends b_2 {
        public static final c_2 a = new c_2();
    }

    public static final class d_2 extends b_2 {
    }
}
