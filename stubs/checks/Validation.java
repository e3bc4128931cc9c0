// Stand-in: the ads SDK's check (internal): a required value must not be null.
package checks;

public final class Validation {
    public static <T> T require(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
