// Stand-in: a string helper of the ads SDK (internal, no served package holds it): joins three parts
// in a builder of the given capacity.
package text;

public final class StringConcat {
    public static String concat(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
