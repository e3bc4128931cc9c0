// Stand-in for an R8 outline (not a library class; the shrinker placed it in this package): the
// shared start of a string concatenation, d(s) = new StringBuilder(s), f(a, b) = new StringBuilder(a).append(b).
package android.support.v4.media;

public final class d_2 {
    private d_2() {
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder f(String start, String next) {
        return new StringBuilder(start).append(next);
    }
}
