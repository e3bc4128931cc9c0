// Stand-in: the ads SDK's null check (internal): a provided value must not be null.
package checks;

public final class NullChecks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
