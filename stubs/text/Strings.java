// Stand-in: a string helper of the ads SDK (internal, no served package holds it): joins three parts.
package text;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
