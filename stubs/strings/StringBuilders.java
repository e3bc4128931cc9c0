// Stand-in: a string helper of the ads SDK (internal, no served package holds it): joins the parts
// in a builder of the given capacity.
package strings;

public final class StringBuilders {
    public static String concatWithCapacity(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }
}
